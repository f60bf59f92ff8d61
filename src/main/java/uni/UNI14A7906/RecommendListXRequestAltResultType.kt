/*
 * TypeToken whose full generic type the listener uses to parse the response body.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListXRequestAltResultType: TypeToken<APIResponse<UTSArray<PosterListItemType>>>()
