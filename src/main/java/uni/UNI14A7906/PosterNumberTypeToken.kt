/*
 * Type token that keeps Number as a generic type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterNumberTypeToken: TypeToken<Number> {
    constructor(): super()
}
