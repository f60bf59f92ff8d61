/*
 * Converts the data field of an address-list response into the generic type supplied at
 * construction, using UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class AddressGenericMapper: Function1<APIResponse<AddressListItemType>, Any?> {
    private var genericType: Type?;
    constructor(genericType: Type?) {
        this.genericType = genericType;
    }
    override fun invoke(response: APIResponse<AddressListItemType>): Any? {
        // The !! throws a NullPointerException if the mapper was built with a null type.
        return UTSObject.toGenericType(response.data, this.genericType!!)
    }
}
