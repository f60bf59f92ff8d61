/*
 * Type token whose raw type's class name is passed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class PosterListAltRequestResponseRawType: TypeToken<APIResponse<UTSArray<PosterListItemType>>>() {
}
