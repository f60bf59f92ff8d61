/*
 * Gson type token that keeps the full APIResponse<AddressListItemType> type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateAddressXRequest7AResponseType
constructor() : TypeToken<APIResponse<AddressListItemType>>() {}
