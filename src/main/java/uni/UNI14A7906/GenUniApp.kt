/*
 * Exposes the app's view model, cast to GenApp, and holds mutable global data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    /**
     * Re-read on each access; a null from getAppVm stays null through the nullable cast.
     */
    open val vm: GenApp?
        get() = getAppVm() as GenApp?

    open val `$vm`: GenApp?
        get() = getAppVm() as GenApp?

    open var globalData:GenGlobalData = GenGlobalData()
}
