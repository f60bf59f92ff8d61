/*
 * Type token giving the full generic response type used to parse request bodies.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class PosterListRequestResponseType: TypeToken<APIResponse<UTSArray<PosterListItemType>>>() {
}
