/*
 * Holds one shared Gson type token for a UTSArray of black-list items.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

object TypeTokensNew {
	val BlackListItems = object : TypeToken<UTSArray<BlackListItemType>>() {}

}
