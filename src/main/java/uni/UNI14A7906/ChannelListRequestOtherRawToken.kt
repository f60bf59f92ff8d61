/*
 * Its raw type's class name is passed to RequestNetworkListener next to the full generic type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class RequestOtherRawToken: TypeToken<APIResponse<UTSArray<ChannelListItemType>>>()
