/*
 * Runs a request described by an XOptions and hands the result to resolve, following the same path
 * as FeedbackRequestA. A success is wrapped as XAllResponse(response, null), and a failure as
 * XAllResponse(null, error), so callers check which slot is set instead of relying on _reject. The
 * body is declared as APIResponse<Boolean>, and TypeToken supplies its generic Type and raw class
 * name to the listener. A non-null xId ties the task to a registry: setTask records it after the
 * request starts, and the complete callback removes it with delTask.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * The class implements Function2, so it can be passed wherever a resolve/reject executor is
 * expected.
 */
internal class FeedbackRequestB: Function2<Function1<XAllResponse<APIResponse<Boolean>>, Unit>, Function1<Any, Unit>, Unit> {
  val config: XOptions
  internal constructor(config: XOptions) {
    this.config = config
  }
  override fun invoke(resolve: Function1<XAllResponse<APIResponse<Boolean>>, Unit>, _reject: Function1<Any, Unit>): Unit {
    val options = RequestOptions(this.config.url, this.config.data, this.config.header, this.config.method, this.config.timeout, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4, success = object: Function1<RequestSuccess<APIResponse<Boolean>>, Unit> {
      override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
        resolve(XAllResponse(response, null))
      }
    }
, fail = object: Function1<RequestFail, Unit> {
      override fun invoke(error: RequestFail): Unit {
        // The failure is cast to IUniError to match the error field. A failure object that does
        // not implement IUniError makes the cast throw.
        resolve(XAllResponse<APIResponse<Boolean>>(null, error as IUniError))
      }
    }
, complete = object: Function1<Any, Unit> {
      override fun invoke(_option: Any): Unit {
        // the request is over, so its task is no longer tracked
        if (this@FeedbackRequestB.config.xId != null) {
          delTask(this@FeedbackRequestB.config.xId as String)
        }
      }
    }
)
    // The anonymous TypeToken subclasses keep APIResponse<Boolean> available at runtime despite
    // erasure.
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<Boolean>>(options, run {
      val token = object: TypeToken<APIResponse<Boolean>>() {
      
      }
      token.type
    }
, run {
      val token = object: TypeToken<APIResponse<Boolean>>() {
      
      }
      token.rawType.name
    }
))
    // keep the running task under its xId
    if (this.config.xId != null) {
      setTask(this.config.xId as String, task)
    }
  }
}
