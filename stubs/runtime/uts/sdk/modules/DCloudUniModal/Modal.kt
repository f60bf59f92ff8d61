// Stand-in for the uni-app x runtime module DCloudUniModal: the option and result types of
// uni.showModal. Nothing is drawn; io.dcloud.uniapp.extapi.showModal prints the modal and waits
// for the driver's answer.
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var success: ((result: UniShowModalResult) -> Unit)? = null,
)

open class UniShowModalResult(
    open var confirm: Boolean,
    open var cancel: Boolean,
)
