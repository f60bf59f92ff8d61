/*
 * Supplies the Boolean Type through a TypeToken subclass for runtime type lookups.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateUserInfoBooleanType : TypeToken<Boolean>() {}
