package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 动态获取类型的string  可以通过 VipResponseClassToken().rawType.name 获取到type
class VipResponseClassToken : TypeToken<APIResponse<VipConfigType>>()
