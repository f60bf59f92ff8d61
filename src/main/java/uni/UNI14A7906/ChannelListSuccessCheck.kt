/*
 * Counts a channel-list response as successful only when its errCode is numerically equal to 200,
 * as checked by numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object ChannelListSuccessCheck: Function1<APIResponse<UTSArray<ChannelListItemType>>, Boolean> {
    override operator fun invoke(res: APIResponse<UTSArray<ChannelListItemType>>): Boolean {
        return numberEquals(res.errCode, 200)
    }
}
