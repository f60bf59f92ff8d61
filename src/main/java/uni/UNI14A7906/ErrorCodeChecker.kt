/*
 * Reports whether a response's errCode equals 200, compared numerically with numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

private val ErrorCodeChecker: (response: APIResponse<UTSJSONObject>) -> Boolean =
  { response: APIResponse<UTSJSONObject> -> numberEquals(response.errCode, 200) }
