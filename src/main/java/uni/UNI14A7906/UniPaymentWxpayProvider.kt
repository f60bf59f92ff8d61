/*
 * Adds a settable WeChat-installed flag to the UniPaymentProvider contract.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

interface UniPaymentWxpayProvider : UniPaymentProvider {
	/**
	 * 检查微信是否安装
	 */
	var isWeChatInstalled: Boolean
}
