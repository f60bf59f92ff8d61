package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 获取Response的最外部的原始类型，使用时取getRawType
 */
class MessageListPrimaryResponseRawType: TypeToken<APIResponse<UTSArray<SystemNoticeItemType>>>(){}
