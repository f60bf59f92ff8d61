/*
 * Holds one outgoing message: required cmd, optional data of any type and optional ext.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SendDataType (
  // 要发送的指令代码
  @JsonNotNull
  var cmd: String,
  // 要发送的数据
  var data: Any? = null,
  // 扩展字段
  var ext: UTSJSONObject? = null
) : UTSObject()
