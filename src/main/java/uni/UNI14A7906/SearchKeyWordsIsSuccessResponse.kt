/*
 * A response counts as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal val SearchKeyWordsIsSuccessResponse = fun(response: APIResponse<UTSArray<String>>): Boolean {
    return numberEquals(response.errCode, 200);
}
