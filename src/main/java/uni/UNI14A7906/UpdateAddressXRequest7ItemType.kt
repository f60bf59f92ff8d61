/*
 * Gson type token that keeps AddressListItemType as a runtime type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateAddressXRequest7ItemType
constructor() : TypeToken<AddressListItemType>() {}
