/*
 * Type token describing a list of PosterListItemType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class UserPosterListTypeToken : TypeToken<UTSArray<PosterListItemType>>();
