/*
 * Judges a response successful only when its errCode equals 200 by numberEquals. Any other code,
 * such as 0 or 500, counts as a failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object CoinLogListXRequestIsSuccess : (APIResponse<UTSArray<CoinLogItemType>>) -> Boolean{
    override fun invoke(response: APIResponse<UTSArray<CoinLogItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
