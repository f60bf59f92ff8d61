/*
 * Returns a complete callback that ignores its argument and deletes the task stored under
 * config.xId, if there is one.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

val updateViewCountRequestBCancel: Function1<XOptions, Function1<Any, Unit>>
 = fun(config): (Any) -> Unit {
  return fun(_option){
    if (config.xId != null) {
      delTask(config.xId);
    }
  };
};
