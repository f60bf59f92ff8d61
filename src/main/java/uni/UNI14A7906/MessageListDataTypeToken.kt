/*
 * Captures the generic type UTSArray<SystemNoticeItemType> as a reusable TypeToken.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class MessageListDataTypeToken: TypeToken<UTSArray<SystemNoticeItemType>>(){}
