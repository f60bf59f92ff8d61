// Stand-in for the uni-app x runtime: uni.getProviderSync, the providers of a service (see
// DCloudUniGetProvider: "payment" has the billing stand-in's wxpay).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniGetProvider.providersOf

val getProviderSync: (options: GetProviderSyncOptions) -> GetProviderSyncSuccess = { options ->
    val providers = providersOf(options.service)
    GetProviderSyncSuccess(options.service, UTSArray(providers.map { it.id }), providers)
}
