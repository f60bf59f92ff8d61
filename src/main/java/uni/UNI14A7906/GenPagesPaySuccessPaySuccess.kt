/*
 * Shows a payment confirmation page. When the page loads, it copies the payment result from the
 * app's global data into a reactive reference. The render function reads the paid total, trade
 * number and pay time from that reference. Two buttons leave the page: one switches to the home
 * tab, and the other replaces this page with the order detail page for the same trade number. The
 * companion object holds the setup function, the style maps and empty option maps for the page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Adds no members of its own; all page behaviour comes from the setup closure and the values in
 * the companion object.
 */
open class GenPagesPaySuccessPaySuccess : Page {
	/**
	 * Hands the component instance and the renderer name straight to Page without changes.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	
	companion object {
		// The incoming argument is not used; the page instance comes from getCurrentInstance
		// instead. successAmount starts as null, so the safe calls in the render function keep the
		// first render from failing before onLoad fills it.
		var setup: (GenPagesPaySuccessPaySuccess) -> Any? = { __props: GenPagesPaySuccessPaySuccess ->
		    val __ins = getCurrentInstance()!!
		    val this_ = __ins.proxy as GenPagesPaySuccessPaySuccess
		    val _cache = __ins.renderCache
		    
		    // 获取支付成功数据
		    val successAmount = ref<TransactionResultType?>(null)
		    
		    onLoad(fun(options: OnLoadOptions){
		        // 从全局数据获取支付结果信息
		        val result = getApp().globalData.payResult
		        // The result is read only once, on load, so a later reassignment of
		        // globalData.payResult does not reach this page. If the result is null,
		        // viewOrderDetail still builds its URL, and Kotlin string concatenation writes
		        // order_no=null into it.
		        successAmount.value = result
		    }
		    )
		    
		    // 返回首页
		    val backToHome = fun(){
		        // switchTab only reaches tab bar pages, so this relies on /pages/index/index being
		        // one. redirectTo in viewOrderDetail replaces this page instead, so going back
		        // from the order detail page does not return here.
		        switchTab(SwitchTabOptions(url = "/pages/index/index"))
		    }
		    
		    // 查看订单详情
		    val viewOrderDetail = fun(){
		        // 跳转到订单详情页
		        redirectTo(RedirectToOptions(url = "/pages/order-detail/order-detail?order_no="+successAmount.value?.out_trade_no+"&status=2"))
		    }
		    
		    onMounted(fun(){}
		    )
		    val __returned = fun(): Any? {
		        // Builds one column: a fixed 120px success icon, the amount with a currency
		        // prefix, three info rows read from successAmount, a payment method row with fixed
		        // text, and two buttons wired to backToHome and viewOrderDetail.
		        return _cE("view", _uM("class" to "payment-success flex-fill"), _uA(
		            _cE("view", _uM("class" to "success-icon"), _uA(
		                _cE("image", _uM("src" to "/static/icon/pay-success.png", "mode" to "aspectFill", "style" to _nS(_uM("width" to "120px", "height" to "120px"))), null, 4)
		            )),
		            _cE("view", _uM("class" to "payment-info"), _uA(
		                _cE("view", _uM("class" to "flex-center"), _uA(
		                    _cE("text", _uM("class" to "amount flex-row flex-justify-center"), _uA(
		                        _cE("text", _uM("class" to "currency"), "¥ "),
		                        _cE("text", _uM("class" to "number"), _tD(unref(successAmount)?.pay_total), 1)
		                    ))
		                )),
		                _cE("view", _uM("class" to "info-item flex-row flex-justify-between"), _uA(
		                    _cE("text", _uM("class" to "label"), "订单编号"),
		                    _cE("text", _uM("class" to "value"), _tD(unref(successAmount)?.out_trade_no), 1)
		                )),
		                _cE("view", _uM("class" to "info-item flex-row flex-justify-between"), _uA(
		                    _cE("text", _uM("class" to "label"), "支付时间"),
		                    _cE("text", _uM("class" to "value"), _tD(unref(successAmount)?.pay_time), 1)
		                )),
		                _cE("view", _uM("class" to "info-item flex-row flex-justify-between"), _uA(
		                    _cE("text", _uM("class" to "label"), "支付方式"),
		                    _cE("text", _uM("class" to "value"), "微信支付")
		                ))
		            )),
		            _cE("view", _uM("class" to "action-buttons"), _uA(
		                _cE("button", _uM("class" to "primary-btn", "onClick" to backToHome), "完成"),
		                _cE("button", _uM("class" to "secondary-btn", "onClick" to viewOrderDetail), "查看订单详情")
		            ))
		        ))
		    }
		    __returned
		}
		
		// Computed once, on first access, from this page's styles0 and GenApp.styles; later reads
		// reuse that result.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		
		// This is a getter, so each read builds a new map; styles reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// The keys must match the class strings used in the render tree. Both buttons are
				// 88rpx tall with a 44rpx corner radius, which is half the height, so their ends
				// are fully rounded.
				return _uM("payment-success" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "success-icon" to _pS(_uM("marginTop" to "110rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "success-title" to _pS(_uM("marginTop" to "32rpx", "fontSize" to 32, "fontWeight" to "bold", "color" to "#07c160")), "payment-info" to _pS(_uM("marginTop" to "80rpx", "width" to "100%")), "amount" to _pS(_uM("textAlign" to "center", "marginBottom" to "60rpx")), "currency" to _pS(_uM("fontSize" to 32, "color" to "#333333")), "number" to _pS(_uM("fontSize" to 48, "fontWeight" to "bold", "color" to "#333333")), "info-item" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "marginBottom" to "32rpx")), "label" to _pS(_uM("fontSize" to 16, "color" to "#999999")), "value" to _pS(_uM("fontSize" to 16, "color" to "#333333")), "action-buttons" to _pS(_uM("marginTop" to "auto", "marginBottom" to "80rpx", "width" to "100%")), "primary-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundColor" to "#07c160", "color" to "#ffffff", "fontSize" to 18, "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "secondary-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundColor" to "#ffffff", "color" to "#07c160", "fontSize" to 18, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#07c160", "borderRightColor" to "#07c160", "borderBottomColor" to "#07c160", "borderLeftColor" to "#07c160", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginTop" to "24rpx")))
			}
		
		var inheritAttrs = true
		
		// The page declares no injections, emits, props or child components, so these maps and the
		// array stay empty.
		var inject: Map<String, Map<String, Any?>> = _uM()
		
		var emits: Map<String, Any?> = _uM()
		
		var props = _nP(_uM())
		
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
