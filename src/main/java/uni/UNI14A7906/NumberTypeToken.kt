/*
 * Captures the Number type at runtime through TypeToken's anonymous-subclass pattern.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class NumberTypeToken : TypeToken<Number>()
