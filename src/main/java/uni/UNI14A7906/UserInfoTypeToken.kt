/*
 * An empty TypeToken subclass that keeps UserInfoType available for reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UserInfoTypeToken: TypeToken<UserInfoType>() {
}
