/*
 * Type token whose raw class name is handed to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class QueryPayStatusRawType: TypeToken<APIResponse<TransactionResultType>>(){

}
