/*
 * Adds request headers before sending: a bearer Authorization header when a token exists, and
 * platform, OS, channel, brand and app version from the system info; the same config is returned.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import uts.sdk.modules.xsdRequest.XOptions

// 请求发送前的处理逻辑
val XRequestOnRequest = fun(config: XOptions): XOptions {
	val token = getToken()

	// With a null header map, no header is written at all.
	if (token != null && config.header != null) {
		// 将获取的 token 设置到请求的 Authorization 头部
		config.header!!.set("Authorization", "Bearer $token")
	}

	val info = myGetSystemInfo()
	if (config.header != null) {
		config.header!!.set("app_plat", info.uniPlatform);
	}
	if (config.header != null) {
		config.header!!.set("app_os", info.osName);
	}
	if (config.header != null) {
		config.header!!.set("app_channel", info.channel);
	}
	if (config.header != null) {
		config.header!!.set("brand", info.deviceBrand);
	}
	if (config.header != null) {
		config.header!!.set("app_version", info.appVersionCode);
	}
	console.log("onRequest", config)

	// 请求前处理
	return config
}
