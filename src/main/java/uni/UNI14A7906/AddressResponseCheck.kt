/*
 * Counts a response as successful only when its errCode numerically equals 200; for example, 0
 * fails.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object AddressResponseCheck: Function1<APIResponse<AddressListItemType>, Boolean> {
    override fun invoke(response: APIResponse<AddressListItemType>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
