/*
 * Supplies the full APIResponse<Number> type that PrimaryRequest hands to the listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PrimaryResponseTypeToken : TypeToken<APIResponse<Number>>()
