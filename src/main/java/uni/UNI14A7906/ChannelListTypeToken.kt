package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// 类型声明
class ChannelListTypeToken : TypeToken<UTSArray<ChannelListItemType>>()
