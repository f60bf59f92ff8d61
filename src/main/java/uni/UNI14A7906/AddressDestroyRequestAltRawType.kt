/*
 * Supplies APIResponse's raw class, whose name goes to the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class AddressDestroyRequestAltRawType : TypeToken<APIResponse<Boolean>>() {
}
