package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 动态获取gson的type  可以通过 VipResponseTypeToken().type 获取到type
class VipResponseTypeToken : TypeToken<APIResponse<VipConfigType>>()
