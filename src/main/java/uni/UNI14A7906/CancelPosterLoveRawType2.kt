package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 返回数据原生类型
class CancelPosterLoveRawType2 : TypeToken<APIResponse<Boolean>>() {}
