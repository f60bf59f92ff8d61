package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Captures the generic type of the response data.
class AddressListArrayType : TypeToken<UTSArray<AddressListItemType>>()
