package uni.UNI14A7906

import uts.sdk.modules.mgWechatSign.isWXAppInstalled

/** Whether WeChat is installed, which WeChat Pay needs. */
fun isWechatInstalled(): Boolean {
    // Passes the plugin's answer straight through, with nothing cached here.
    return isWXAppInstalled()
}
