package uni.UNI14A7906

import io.dcloud.uniapp.extapi.showModal
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/** The modal shown when the other party of a chat cannot be loaded. */
fun showErrorModal() {
    // With showCancel false only the confirm button appears; the modal informs and offers no
    // choice.
    showModal(ShowModalOptions(title = "提示", content = "获取用户信息失败，请稍后再试", showCancel = false))
}
