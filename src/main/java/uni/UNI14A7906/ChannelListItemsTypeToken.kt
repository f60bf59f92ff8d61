/*
 * Type token that keeps the full generic type UTSArray<ChannelListItemType> available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ChannelListItemsTypeToken: TypeToken<UTSArray<ChannelListItemType>>()
