// Stand-in for the uni-app x runtime: the option and result types of the app frame's APIs
// (navigation, dialog pages, the title and tab bar, the app's launch and show).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.runtime.UniPage

/**
 * Unlike uni-app x, these options carry no success, fail or complete callbacks.
 */
open class NavigateToOptions(open var url: String, open var animationType: String? = null, open var animationDuration: Number? = null)
open class RedirectToOptions(open var url: String)
open class ReLaunchOptions(open var url: String)
open class SwitchTabOptions(open var url: String)
open class NavigateBackOptions

open class OpenDialogPageSuccess(open val errMsg: String)
open class OpenDialogPageFail(open val errMsg: String)
open class OpenDialogPageOptions(
    open var url: String,
    open var animationType: String? = null,
    open var success: ((result: OpenDialogPageSuccess) -> Unit)? = null,
    open var fail: ((result: OpenDialogPageFail) -> Unit)? = null,
)

open class CloseDialogPageFail(open val errMsg: String)
open class CloseDialogPageOptions(
    open var dialogPage: UniPage? = null,
    open var animationType: String? = null,
    open var fail: ((result: CloseDialogPageFail) -> Unit)? = null,
)

open class SetNavigationBarTitleOptions(open var title: String)
open class SetTabBarItemOptions(open var index: Number, open var text: String? = null)

open class OnLaunchOptions(open var path: String? = null)
open class OnShowOptions(open var path: String? = null)
