package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Subclassing TypeToken captures Boolean as a runtime Type object.
 */
internal class LogoffTypeToken: TypeToken<Boolean>() {}
