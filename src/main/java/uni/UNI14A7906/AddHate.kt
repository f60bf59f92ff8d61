package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

suspend fun addHate(close: () -> Unit) {
    // moreState.data holds the post this action is shown for (POSTER_PAGE): a feed item or the
    // post's details; only its id is sent.
    val data = moreState.data!!
    // The dialog is closed before the request, so failures surface after the sheet is gone.
    close()
    try {
        showLoading(ShowLoadingOptions(title = ""))
        await(addHatePoster(AddHatePosterParams(data)))
        goBack(1)
    }
     finally {
        hideLoading()
    }
}
