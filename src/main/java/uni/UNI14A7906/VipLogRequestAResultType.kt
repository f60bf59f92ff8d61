/*
 * Token that gives the network listener the full generic result type
 * APIResponse<UTSArray<VipLogItemType>>.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class VipLogRequestAResultType : TypeToken<APIResponse<UTSArray<VipLogItemType>>>() {}
