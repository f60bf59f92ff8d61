/*
 * Type token that captures Number as a generic type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class MakeLoveLogTypeToken : TypeToken<Number>{
    constructor() : super()
}
