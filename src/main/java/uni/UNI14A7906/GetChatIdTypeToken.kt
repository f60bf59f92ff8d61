/*
 * Captures the plain Number type, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GetChatIdTypeToken : TypeToken<Number>() {}
