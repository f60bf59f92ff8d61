/*
 * Captures Boolean as a reflected type through a TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>() {}
