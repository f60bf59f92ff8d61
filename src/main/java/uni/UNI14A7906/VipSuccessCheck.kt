package uni.UNI14A7906

import io.dcloud.uts.numberEquals

// 成功判断
val VipSuccessCheck =
    { response: APIResponse<VipConfigType> ->
        numberEquals(response.errCode, 200)
    }
