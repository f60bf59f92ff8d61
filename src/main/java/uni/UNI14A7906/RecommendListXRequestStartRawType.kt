/*
 * TypeToken whose raw type's class name is given to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListXRequestStartRawType: TypeToken<APIResponse<UTSArray<PosterListItemType>>>()
