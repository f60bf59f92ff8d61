/*
 * Subclassing TypeToken captures AddressListItemType as a reflectable type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class AddressItemTypeToken: TypeToken<AddressListItemType>() {
}
