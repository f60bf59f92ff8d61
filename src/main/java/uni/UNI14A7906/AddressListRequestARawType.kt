package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Used only to obtain the raw class name of the response type.
class AddressListRequestARawType : TypeToken<APIResponse<UTSArray<AddressListItemType>>>()
