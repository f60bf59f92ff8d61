/*
 * Counts a message-list response as valid only when its body errCode equals 200, whatever the HTTP
 * status was.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

val ResponseValidator = { response: APIResponse<UTSArray<IntervalMessageItemType>> ->
    numberEquals(response.errCode, 200)
} as (response: APIResponse<UTSArray<IntervalMessageItemType>>) -> Boolean
