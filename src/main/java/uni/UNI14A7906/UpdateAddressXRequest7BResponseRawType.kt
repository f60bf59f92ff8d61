/*
 * Gson type token used only for APIResponse's raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateAddressXRequest7BResponseRawType
constructor() : TypeToken<APIResponse<AddressListItemType>>() {}
