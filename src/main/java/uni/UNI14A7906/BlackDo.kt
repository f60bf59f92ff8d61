/*
 * Blocks the user behind the more-actions sheet. It closes the sheet, shows a loading indicator
 * and sends the block request built from moreData. On success it shows a toast and goes back one
 * page; a failing request is caught here and not rethrown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun blackDo(close: () -> Unit, moreData: ComputedRef<UTSJSONObject?>) {
    close()
    try {
        showLoading(ShowLoadingOptions(title = ""))
        await(addBlackUser(BlackUserParams(moreData)))
        showToast(ShowToastOptions(title = "已拉黑"))
        goBack(1)
    }
     catch (e: Throwable) {
        // The loading indicator is only hidden when the request fails
        hideLoading()
    }
}
