/*
 * Adapts resolve into a success callback. The success result goes in the first slot of
 * XAllResponse and the error slot is null, the mirror of the reject adapter's pair.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

val updateViewCountRequestAResolve: Function1<Function1<XAllResponse<APIResponse<Boolean>>, Unit>, Function1<RequestSuccess<APIResponse<Boolean>>, Unit>>
 = fun(resolve): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
  return fun(res){
    resolve(XAllResponse<APIResponse<Boolean>>(res, null));
  };
};
