/*
 * Plain, non-reactive record of versionName, a numeric version, url, info and a force flag that
 * defaults to false.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppVersionInfoType(
    @JsonNotNull
    open var versionName: String,
    @JsonNotNull
    open var version: Number,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var info: String,
    @JsonNotNull
    open var force: Boolean = false,
) : UTSObject()
