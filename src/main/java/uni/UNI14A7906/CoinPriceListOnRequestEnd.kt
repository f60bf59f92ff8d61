/*
 * Acts as an onRequestEnd hook for price-list replies. It resolves true on status 200 and false on
 * any other status. On a 401 it resolves null once the token refresh succeeds, which tells the
 * caller to resend.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object CoinPriceListOnRequestEnd: (RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>) -> UTSPromise<Boolean?> {
	override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response);
		return UTSPromise(fun(resolve, _reject){
			// on 401 refresh the token; resolving null asks for the request to be sent again
			if (numberEquals(response.statusCode, 401)) {
				// Only ret == true asks for a resend; false, null or a rejection resolve false.
				handleRefreshToken().then(fun(ret){
					if (ret == true) {
						resolve(null);
					} else {
						resolve(false);
					}
				}
				).`catch`(fun(){
					resolve(false);
				});
				return;
			}
			if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
				console.error("清除token");
				clearToken();
			}
			resolve(numberEquals(response.statusCode, 200));
		}
		);
	}
}
