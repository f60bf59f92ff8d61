package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用户注册接口返回数据的类型标记
 */
public class AuthRegisterTypeToken : TypeToken<LoginResultType>() {
}
