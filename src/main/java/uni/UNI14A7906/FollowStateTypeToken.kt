/*
 * Reusable TypeToken subclass that holds the Boolean type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class FollowStateTypeToken : TypeToken<Boolean> {
    constructor() : super() {
    }
}
