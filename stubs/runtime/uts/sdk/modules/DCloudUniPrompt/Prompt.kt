// Stand-in for the uni-app x runtime module DCloudUniPrompt: the option types of toasts and the
// loading indicator. Nothing is drawn; io.dcloud.uniapp.extapi prints them.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
)

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
)
