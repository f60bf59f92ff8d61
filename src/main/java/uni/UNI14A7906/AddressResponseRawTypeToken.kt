/*
 * Captures APIResponse of AddressListItemType; the request executors read its rawType name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class AddressResponseRawTypeToken: TypeToken<APIResponse<AddressListItemType>>() {
}
