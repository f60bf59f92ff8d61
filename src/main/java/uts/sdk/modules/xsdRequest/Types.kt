package uts.sdk.modules.xsdRequest

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestMethod
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 单次请求配置
 * @property xId 请求标识，用于 abort 取消
 * @property loading 是否显示加载提示
 */
open class XOptions(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: RequestMethod? = null,
    open var timeout: Number? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var xId: String? = null,
    open var loading: Boolean? = null,
    open var loadingTitle: String? = null,
    open var loadingMask: Boolean? = null,
)

/**
 * 实例基础配置，与单次配置合并（assignConfig）
 */
open class XBaseRequestOptions(
    open var baseUrl: String,
    open var header: UTSJSONObject? = null,
    open var timeout: Number? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
)

/**
 * 请求各阶段的处理函数；A 为接口返回的数据类型，D 为 onSuccess 转换后的结果类型
 */
open class XRequestOptions<A, D>(
    open var onRequest: (config: XOptions) -> XOptions,
    open var onRequestEnd: (response: RequestSuccess<A>) -> UTSPromise<Boolean?>,
    open var onRequestError: (error: IUniError, response: RequestSuccess<A>?) -> Unit,
    open var onRequestMonitor: (data: A) -> Boolean,
    open var onRequestMonitorError: (data: A) -> Unit,
    open var onSuccess: (data: A) -> Any?,
)

/**
 * 一次请求的结果：成功时 response 有值，失败时 error 有值
 */
open class XAllResponse<A>(
    open var response: RequestSuccess<A>? = null,
    open var error: IUniError? = null,
)
