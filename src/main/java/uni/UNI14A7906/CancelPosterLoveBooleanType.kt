package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 返回数据类型
class CancelPosterLoveBooleanType : TypeToken<Boolean>() {}
