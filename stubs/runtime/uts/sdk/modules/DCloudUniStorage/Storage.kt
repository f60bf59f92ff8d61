// Stand-in for the uni-app x runtime module DCloudUniStorage: the option type of uni.setStorage.
// The storage itself (io.dcloud.uniapp.extapi.Storage) is a map kept for the life of the process.
package uts.sdk.modules.DCloudUniStorage

open class SetStorageOptions(
    open var key: String,
    open var data: Any?,
)
