package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

// 动态获取gson的type  可以通过 VipConfigResponseToken().type 获取到type
class VipConfigResponseToken : TypeToken<VipConfigType>()
