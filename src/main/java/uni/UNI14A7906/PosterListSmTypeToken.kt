/*
 * Type token for the bare poster item list, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterListSmTypeToken: TypeToken<UTSArray<PosterListItemType>>() {}
