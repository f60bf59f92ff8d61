/*
 * Gson TypeToken subclass that captures Boolean as a reflective Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateFollowStateTypeBoolean : TypeToken<`Boolean`>()
