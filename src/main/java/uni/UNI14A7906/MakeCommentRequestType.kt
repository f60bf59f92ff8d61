/*
 * Captures Number as a runtime generic type through the gson TypeToken subclass pattern.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class MakeCommentRequestType : TypeToken<Number>{

    constructor() : super()

}
