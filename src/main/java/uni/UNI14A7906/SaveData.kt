/*
 * JSON object carrying a single content string, set through the constructor.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class SaveData(var content:String) : UTSJSONObject()
