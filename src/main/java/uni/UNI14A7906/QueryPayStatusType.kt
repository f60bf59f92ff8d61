/*
 * Gson type token that carries TransactionResultType for generic response conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class QueryPayStatusType: TypeToken<TransactionResultType>() {
}
