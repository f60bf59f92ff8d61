package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 设定反序列化Response的泛型类型
 */
class MessageListPrimaryResponseType: TypeToken<APIResponse<UTSArray<SystemNoticeItemType>>>(){}
