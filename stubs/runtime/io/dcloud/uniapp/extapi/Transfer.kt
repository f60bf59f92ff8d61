// Stand-in for the uni-app x runtime: uni.request (through NetworkManager), uni.downloadFile (a real
// HTTP download to a temp file) and uni.connectSocket (a real WebSocket). The work is done in
// uts.sdk.modules.DCloudUniNetwork and DCloudUniWebsocket; callbacks run on the UI thread.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.startDownload
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.DCloudUniWebsocket.openSocket

inline fun <reified T> request(options: RequestOptions<T>): RequestTask =
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<T>() {}.type, T::class.java.name))

val downloadFile: (options: DownloadFileOptions) -> DownloadTask = { options -> startDownload(options) }

val connectSocket: (options: ConnectSocketOptions) -> SocketTask = { options -> openSocket(options) }
