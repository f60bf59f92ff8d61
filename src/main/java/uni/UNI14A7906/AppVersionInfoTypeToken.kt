/*
 * Named TypeToken subclass that keeps AppVersionInfoType available as a reflectable generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AppVersionInfoTypeToken: TypeToken<AppVersionInfoType>()
