// Stand-in for the uni-app x runtime module DCloudUniActionSheet: the option and result types of
// uni.showActionSheet. Nothing is drawn; io.dcloud.uniapp.extapi.showActionSheet prints the items
// and waits for the driver's answer (an item index, or "cancel").
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class ShowActionSheetOptions(
    open var title: String? = null,
    open var itemList: UTSArray<String>,
    open var success: ((result: ShowActionSheetSuccess) -> Unit)? = null,
    open var fail: ((error: ShowActionSheetFail) -> Unit)? = null,
)

open class ShowActionSheetSuccess(open var tapIndex: Number)

/** errCode 1 with "showActionSheet:fail cancel" when the sheet is dismissed without a choice. */
open class ShowActionSheetFail(errCode: Number, errMsg: String) : UniError("uni-showActionSheet", errCode, errMsg)
