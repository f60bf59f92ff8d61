package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A message pushed by the IM socket: cmd names it (PONG answers the heartbeat), data carries it.
 */
open class ResultDataType (
  // 收到的指令代码
  @JsonNotNull
  var cmd: String,
  // 收到的数据
  var data: Any? = null
) : UTSObject()
