/*
 * Type token for TransactionResultType alone, without the APIResponse wrapper around it.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class QueryPayStatusResultType: TypeToken<TransactionResultType>(){

}
