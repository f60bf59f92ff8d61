/*
 * Counts a response as successful only when its errCode equals 200 under numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object QueryPayStatusIsOk: Function1<APIResponse<TransactionResultType>, Boolean>{
    override fun invoke(response: APIResponse<TransactionResultType>): Boolean{
        return numberEquals(response.errCode, 200)
    }
}
