/*
 * Acts as the onRequestEnd hook for address creation. On a 401 it resolves null, which the request
 * flow treats as a resend, when handleRefreshToken confirms; otherwise it resolves false.
 * Otherwise an errCode matching USER_AUTH_INVALID clears the token, and the promise resolves true
 * only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object CreateAddressOnRequestEnd : (RequestSuccess<APIResponse<AddressListItemType>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<AddressListItemType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise { resolve, _reject ->
            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken().then(fun(confirm: Boolean): Unit {
                    if (confirm) {
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }).`catch`(fun(): Unit {
                    resolve(false)
                })
                // The early return leaves resolving to the refresh callbacks alone.
                return@UTSPromise
            }
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
