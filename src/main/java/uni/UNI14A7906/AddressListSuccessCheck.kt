/*
 * Counts an address-list response as successful only when errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

val AddressListSuccessCheck = fun (response: APIResponse<UTSArray<AddressListItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
}
