package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 返回类型
class CancelPosterLoveResponseType2 : TypeToken<APIResponse<Boolean>>() {}
