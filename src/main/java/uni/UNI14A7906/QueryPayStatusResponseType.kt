/*
 * Type token giving the listener the full generic type APIResponse<TransactionResultType>.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class QueryPayStatusResponseType: TypeToken<APIResponse<TransactionResultType>>(){

}
