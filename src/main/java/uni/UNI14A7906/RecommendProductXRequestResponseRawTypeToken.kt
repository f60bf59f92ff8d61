package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * uts GenericTypeToken
 */
open class RecommendProductXRequestResponseRawTypeToken: TypeToken<APIResponse<UTSArray<ProductItemType>>>() {}
