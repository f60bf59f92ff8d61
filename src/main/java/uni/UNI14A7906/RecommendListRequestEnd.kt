/*
 * Decides, after a recommend-list request, whether its response is accepted, rejected or retried,
 * using the Boolean? contract that request pipelines read from onRequestEnd.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object RecommendListRequestEnd: (RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>) -> UTSPromise<Boolean?> {
    override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>):UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise({ resolve, _reject ->
              if (numberEquals(response.statusCode, 401)) {
                  handleRefreshToken().then(fun (result): Unit {
                    if (result) {
                        resolve(null)
                        return
                    }
                    resolve(false)
                }
                ).`catch`(fun () {
                      resolve(false)
                }
                )
            } else {
                // A USER_AUTH_INVALID errCode in the body clears the token, yet the result still
                // follows the HTTP status alone.
                if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                    console.error("清除token")
                    clearToken()
                }
                resolve(numberEquals(response.statusCode, 200))
            }
        }
        )
    }

}
