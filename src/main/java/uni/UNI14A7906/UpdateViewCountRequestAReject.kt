/*
 * Adapts resolve into a fail callback that wraps the error as an XAllResponse with a null success
 * slot. Failures therefore arrive through resolve, not through a rejection.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

val updateViewCountRequestAReject: Function1<Function1<XAllResponse<APIResponse<Boolean>>, Unit>, Function1<RequestFail, Unit>>
 = fun(resolve): (RequestFail) -> Unit {
  return fun(error){
    resolve(XAllResponse<APIResponse<Boolean>>(null, error));
  };
};
