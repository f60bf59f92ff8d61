/*
 * Gives Gson the generic type of a MyRecommendListItemType array.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class MyRecommendListType : TypeToken<UTSArray<MyRecommendListItemType>>()
