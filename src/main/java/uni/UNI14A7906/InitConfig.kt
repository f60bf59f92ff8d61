/*
 * Fetches the app configuration for this device's brand and platform and stores it. Returns true
 * on success, or false after logging any failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

internal suspend fun _initConfig(): Boolean {
	val systemInfo = myGetSystemInfo()
	val deviceBrand = systemInfo.deviceBrand
	val uniPlatform = systemInfo.uniPlatform
	var retval: UTSJSONObject
	try {
		// A null brand or platform, or a result that is not a UTSJSONObject, throws here. The
		// catch below turns that into false.
		val data = appConfigList(ConfigReqType(deviceBrand!!, uniPlatform!!)).await()
		retval = data as UTSJSONObject
	}  catch (e: Throwable) {
		console.error("应用化配置失败" , e)
		return false
	}
	try {
		val objRes = retval
		console.log("initConfig",objRes)
		setConfig(objRes)
		return true
	} catch (e: Throwable) {
		console.error("应用化配置失败" , e)
		return false
	}
}
