/*
 * Type token capturing UTSArray<String> so its element type survives erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SearchKeyWordsType: TypeToken<UTSArray<String>>()
