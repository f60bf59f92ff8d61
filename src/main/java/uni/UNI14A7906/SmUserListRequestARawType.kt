/*
 * Type token whose raw class name is read for the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SmUserListRequestARawType : TypeToken<APIResponse<UTSArray<SmUserListItemType>>>()
