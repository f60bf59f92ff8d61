/*
 * Captures the user-list array's element type at runtime for generic deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SmUserListTypeToken: TypeToken<UTSArray<SmUserListItemType>>() {
}
