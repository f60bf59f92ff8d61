/*
 * Captures the generic address-list array type so Gson can deserialize it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class AddressListTypeToken : TypeToken<UTSArray<AddressListItemType>>()
