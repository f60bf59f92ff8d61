/*
 * Keeps the full generic list type available at runtime for deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterListByChannelTypeToken : TypeToken<UTSArray<PosterListItemType>>() {
}
