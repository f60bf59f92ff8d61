/*
 * Supplies the full APIResponse<Boolean> type to RequestNetworkListener for the resend's body.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddressDestroyRequestAltResponseType : TypeToken<APIResponse<Boolean>>() {
}
