/*
 * Named TypeToken subclass that keeps MemberInfoType available as a reflectable generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class MemberInfoTypeToken: TypeToken<MemberInfoType>()
