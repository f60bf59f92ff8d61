/*
 * Holds the plain Boolean type as a Gson-style type token.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BindJpushRidBooleanType : TypeToken<Boolean>() {}
