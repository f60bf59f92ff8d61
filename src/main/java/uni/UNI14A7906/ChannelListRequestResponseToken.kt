/*
 * Supplies the full APIResponse<UTSArray<ChannelListItemType>> type that RequestNetworkListener
 * receives for ChannelListRequest.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class RequestResponseToken: TypeToken<APIResponse<UTSArray<ChannelListItemType>>>()
