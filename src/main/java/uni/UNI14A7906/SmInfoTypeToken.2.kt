/*
 * Captures the member info type itself, without the response wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SmInfoTypeToken: TypeToken<MemberSmInfoType>() {}
