package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

/**
 * 设备品牌的配置对象
 */
internal class DeviceBrandJsonObject(
  var deviceBrand: String
) : UTSJSONObject()
