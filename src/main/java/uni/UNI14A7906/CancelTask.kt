/*
 * Makes the complete callback used in RequestWithConfig; it ignores its argument and passes a
 * non-null xId to delTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

val CancelTask = { config: XOptions ->
		//当前任务已结束,清除该id
		{
			_option: Any -> 
				//当前任务已结束,清除该id
				if (config.xId != null) {
					delTask(config.xId as String)
				}
		}
	}
