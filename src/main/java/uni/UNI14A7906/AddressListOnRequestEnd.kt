/*
 * Inspects a completed address-list request and resolves a promise telling the caller how to
 * continue: true for status 200, null after a successful token refresh, false otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val AddressListOnRequestEnd =
		fun(response:RequestSuccess<APIResponse<UTSArray<AddressListItemType>>>):UTSPromise<Boolean?>{
			console.log("onRequestEnd",response)
			return UTSPromise<Boolean?>(fun(resolve : (Boolean?) -> Unit, _reject : (Any?) -> Unit):Unit{
			if (numberEquals(response.statusCode, 401)) {
				handleRefreshToken.invoke().then(fun(it:Boolean){
					if(it){
						resolve(null)
					}else{
						return resolve(false)
					}}).`catch`(fun(){
					return resolve(false)
				})
					// Returning here stops a 401 from also reaching the status check below before
					// the refresh has settled.
					return
			}
			if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
				console.error("清除token")
				clearToken()
			}
			resolve(numberEquals(response.statusCode, 200))
			return
		}
			)
		}
