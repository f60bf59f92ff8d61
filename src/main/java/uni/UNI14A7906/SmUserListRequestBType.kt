/*
 * Type token that gives the network listener the full generic response type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SmUserListRequestBType : TypeToken<APIResponse<UTSArray<SmUserListItemType>>>()
