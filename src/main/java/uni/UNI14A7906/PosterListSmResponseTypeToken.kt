/*
 * Type token supplying the full generic type used to parse responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterListSmResponseTypeToken: TypeToken<APIResponse<UTSArray<PosterListItemType>>>() {}
