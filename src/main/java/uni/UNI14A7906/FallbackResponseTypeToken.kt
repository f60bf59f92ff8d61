/*
 * Captures the full generic APIResponse of AddressListItemType type for use at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class FallbackResponseTypeToken: TypeToken<APIResponse<AddressListItemType>>() {
}
