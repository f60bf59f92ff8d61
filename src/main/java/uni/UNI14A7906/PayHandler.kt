/*
 * Places a WeChat order for the current product and address, then confirms the payment. run reads
 * count, selected SKU and remark from the shared state__6.info and builds an OrderCreateType with
 * the address. After checking that WeChat is installed, it requests payment parameters under a
 * loading overlay and passes them to wechatRequestPayment. The payment callback polls through the
 * injected loopQueryWechatPayStatus, stores the result in app.globalData and opens the success
 * page. Query errors show a modal instead.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * close is called once payment has been requested. The poller is injected, so the caller picks how
 * status is queried.
 */
class PayHandler (
  private val currentAddress: Ref<UserAddressFormType?>,
  private val productInfo: ComputedRef<ProductDetailType?>,
  private val close: () -> Unit,
  private val loopQueryWechatPayStatus: (orderNo: String) -> UTSPromise<TransactionResultType?>
) {
  /**
   * Returns false when there is no address or WeChat is not installed, and Unit otherwise, even
   * when ordering throws.
   */
  suspend fun run(): Any {
    val status = state__6.info

    val address = this.currentAddress.value

    // Only the address is checked. A null product or an unselected SKU makes the !! in the
    // parameter build throw outside the try.
    if (address == null) {
      showError("未添加收货地址")
      return false
    }

    /** 构建下单参数 */
    val orderParam = OrderCreateType(
      goods_id = this.productInfo.value!!.goods_id,
      number = status.count,
      goods_spec = status.currentSku?.id!!,
      express_name = address.name,
      express_tel = address.tel,
      express_province = address.province,
      express_city = address.city,
      express_district = address.district,
      express_address = address.address,
      remark = status.remark
    )

    /** 检查微信是否安装 */
    if (!isWechatInstalled()) {
      // run shows no message here itself.
      return false
    }

    console.log("orderParam", orderParam)
    // Errors from the loading overlay, order creation or starting the payment land in the outer
    // catch.
    try {

      /** 下单 */
      showLoading(
        ShowLoadingOptions(
          title = "下单中",
          mask = true
        )
      )

      /** 获取微信支付参数 */
      val payInfo = await(createOrderByWechat(orderParam))

      console.log("payInfo", payInfo)

      /** 微信支付 */
      wechatRequestPayment(payInfo) { orderId ->
          wrapUTSPromise {
            /** 隐藏下单中的Loading */
            hideLoading()

            // The callback handles its own errors, so a failed status query shows the modal rather
            // than showError.
            try {
              /** 查询 */
              showLoading(
                ShowLoadingOptions(
                  title = "支付确认中"
                )
              )

              // A null orderId skips polling and the success page.
              if (orderId == null) {
                hideLoading()
              } else {
                /** 查询微信支付状态 */
                val payResult = await(this@PayHandler.loopQueryWechatPayStatus(orderId!!))

                console.log("payResult", payResult)

                /** 存入全局变量 */
                app.globalData.payResult = payResult

                /** 跳转到支付成功的页面 */
                goPage("/pages/pay-success/pay-success")
              }
            } catch (error: Throwable) {
              console.error(
                "查询失败",
                JSON.stringify(error)
              )

              /** 查询失败 */
              showModal(
                ShowModalOptions(
                  content = "支付失败，如果已经完成支付，请联系人工客服处理",
                  showCancel = false,
                  success = { _ -> }
                )
              )
            } finally {
              // Runs on every path so the confirmation overlay never stays up. With a null
              // orderId, hideLoading runs twice.
              hideLoading()
            }
          }
        }

      // Runs once payment has been asked for (wechatRequestPayment returns before it completes),
      // even when the status query later fails and shows its
      // modal.
      this.close()
    } catch (error: Throwable) {
      // An empty or null message falls back to the generic order-failure text.
      showError(error.message?.takeIf { it != "" } ?: "下单失败")
    }
    return Unit
  }
}
