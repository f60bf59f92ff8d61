/*
 * Type token that supplies the full generic response type to the alt listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal val productDetailAltResponseTypeToken = object : TypeToken<APIResponse<ProductDetailType>>() {
    }
