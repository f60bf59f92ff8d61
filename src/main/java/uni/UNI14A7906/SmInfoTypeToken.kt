/*
 * Gives a Gson type token for MemberSmInfoType.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class SmInfoTypeToken : TypeToken<MemberSmInfoType>()
