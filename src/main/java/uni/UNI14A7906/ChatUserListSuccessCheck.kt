/*
 * Treats an APIResponse as successful only when its errCode equals 200, compared as a number.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray

val ChatUserListSuccessCheck = fun (response: APIResponse<UTSArray<ChatUserItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
}
