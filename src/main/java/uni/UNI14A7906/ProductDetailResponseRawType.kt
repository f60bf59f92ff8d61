/*
 * Type token from which only the raw class name is read.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal val productDetailResponseRawTypeToken = object : TypeToken<APIResponse<ProductDetailType>>() {
    }
