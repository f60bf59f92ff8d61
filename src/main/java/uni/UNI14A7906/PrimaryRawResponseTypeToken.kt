/*
 * Captures APIResponse<Number>; PrimaryRequest reads its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PrimaryRawResponseTypeToken : TypeToken<APIResponse<Number>>()
