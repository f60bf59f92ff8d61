/*
 * TypeToken subclass that carries the nullable Any type for untyped deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UploadFileTypeToken: TypeToken<Any?>()
