/*
 * Type token for the bare user-list array, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SmUserListResponseType : TypeToken<UTSArray<SmUserListItemType>>()
