package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于存储返回值的类型
 */
class LoveUserLogTypeToken: TypeToken<UTSArray<LoveUserItemType>>()
