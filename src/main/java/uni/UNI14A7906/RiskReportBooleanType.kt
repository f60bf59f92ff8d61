/*
 * Type token for Boolean, letting Gson-based conversion recover the erased Boolean type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class RiskReportBooleanType : TypeToken<Boolean>()
