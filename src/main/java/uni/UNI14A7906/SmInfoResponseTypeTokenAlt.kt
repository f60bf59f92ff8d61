/*
 * Parameterized response type given to the alternate invoker's network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class SmInfoResponseTypeTokenAlt: TypeToken<APIResponse<MemberSmInfoType?>>() {}
