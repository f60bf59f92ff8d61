/*
 * Subclassing TypeToken records AddressListItemType as a type argument readable at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class AddressListItemTypeToken : TypeToken<AddressListItemType> {
    constructor() : super()
}
