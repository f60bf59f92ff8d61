/*
 * Type token that captures the generic type UTSArray of PosterListItemType for poster list items.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class PosterListArrayType: TypeToken<UTSArray<PosterListItemType>>() {
}
