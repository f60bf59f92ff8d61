/*
 * Type token for Number, which exposes that type through reflection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class LoveLogNumberType : TypeToken<Number>() {}
