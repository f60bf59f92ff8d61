/*
 * Wraps the platform network call in a promise-based pipeline that merges a base configuration
 * into each request, runs caller hooks around it and converts the final data to the caller's type.
 * createXRequest drives the flow: it shows loading, merges config with assignConfig, passes it
 * through onRequest, awaits createInstance, then checks onRequestEnd, null data and
 * onRequestMonitor, hiding loading on every exit. In createInstance, success and fail both resolve
 * the promise, so callers must inspect the error field rather than catch. Requests carrying an xId
 * are held in globalRequest until complete, which lets abort cancel them by id.
 */
package uts.sdk.modules.xsdRequest

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

typealias XSuccessCallBack<T> = ((result: UTSObject) -> Unit);
typealias XFailCallBack = ((error: UniError) -> Unit);
/**
 * A hook that receives a request config and returns the config to use, possibly the same object
 * changed.
 */
typealias BaseConfigRequest = (config: XOptions) -> XOptions

/**
 * 全局请求存储
 */
val globalRequest: Map<String, RequestTask> = Map<String, RequestTask>()

/**
 * A null id registers nothing, and a repeated id overwrites the earlier task.
 */
val setTask: (id: String?, task: RequestTask) -> Unit = { id, task ->
    if (id != null) {
        globalRequest[id.toString()] = task
    }
}
val delTask: (id: String?) -> Unit = { id ->
    if (id != null) {
        globalRequest.delete(id.toString());
    }
}

/**
 * Does nothing when the id is null or no task is stored under it.
 */
val abort: (id: String?) -> Unit = { id ->
    if (id != null) {
        globalRequest[id.toString()]?.abort()
    }
}

/**
 * 组装配置
 */
fun assignConfig(baseConfig: XBaseRequestOptions, instanceConfig: XOptions): XOptions {
    // Plain concatenation with no separator handling, so baseUrl "api" and url "/user" give
    // "api/user". assignConfig changes instanceConfig in place and returns that same object.
    instanceConfig.url = baseConfig.baseUrl + instanceConfig.url
    if (instanceConfig.data != null) {
        // A JSON stringify/parse round trip turns whatever data holds into a UTSJSONObject.
        instanceConfig.data = JSON.parse<UTSJSONObject>(JSON.stringify(instanceConfig.data))
    }
    // Base values fill only null fields; explicit per-request values, including false, are kept.
    if (instanceConfig.timeout == null) {
        instanceConfig.timeout = baseConfig.timeout
    }
    if (instanceConfig.withCredentials == null) {
        instanceConfig.withCredentials = baseConfig.withCredentials
    }
    if (instanceConfig.firstIpv4 == null) {
        instanceConfig.firstIpv4 = baseConfig.firstIpv4
    }
    if (instanceConfig.header == null) {
        // If the base header is also null, the header stays null.
        instanceConfig.header = baseConfig.header
    } else {
        if (baseConfig.header != null) {
            // Base header keys are merged into a new header object; per-request keys take precedence.
            val mergedHeader = UTSJSONObject()
            UTSJSONObject.assign(mergedHeader, baseConfig.header!!)
            // Later assign wins: base {a:1,b:2} with instance {b:3} gives {a:1,b:3}.
            UTSJSONObject.assign(mergedHeader, instanceConfig.header!!)
            instanceConfig.header = mergedHeader
        }

    }
    return instanceConfig
};


/**
 * Runs one step of a request; when the step throws, the loading shown for the request is hidden
 * before the error goes on.
 */
@PublishedApi
internal inline fun <T> hideLoadingOnThrow(loading: Boolean?, step: () -> T): T {
    // Being inline, step may call suspend functions such as await when used inside a coroutine.
    try {
        return step()
    } catch (e: Throwable) {
        // Only an exact true hides loading; null counts as off.
        if (loading == true) {
            hideLoading()
        }
        throw e
    }
}

/**
 * 创建实例
 */
inline fun <reified A> createInstance(config: XOptions): UTSPromise<XAllResponse<A>> {
    // reject is never called here; a failed request resolves with error set and response null.
    return UTSPromise { resolve, reject ->
        val options = RequestOptions<A>(
            url = config.url,
            method = config.method,
            data = config.data,
            header = config.header,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = { response ->
                resolve(
                    XAllResponse(
                        response = response,
                        error = null
                    )
                )
            },
            fail = { error ->
                resolve(
                    XAllResponse(
                        response = null,
                        error = error
                    )
                )
            },
            complete = {
                if (config.xId != null) {
                    // complete runs after either success or fail, so the registry entry is removed
                    // in both cases.
                    delTask(config.xId)
                }
            }
        )
        // The reified type and class name of A let the listener parse the response body into A.
        val requestTask: RequestTask = NetworkManager.getInstance().request(
            options,
            RequestNetworkListener<A>(options, UTSAndroid.getGenericType<A>(), UTSAndroid.getGenericClassName<A>())
        )
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}

/**
 * 请求
 */
inline fun <reified A, reified D> createXRequest(baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<A, D>, instanceConfig: XOptions): UTSPromise<D> {
    // The label w is the target of the final return@w.
    return wrapUTSPromise(suspend w@{
        // The TypeToken keeps D's full generic type for the conversion at the end.
        val genericType = object : TypeToken<D>() {}.type
        val loading = instanceConfig.loading
        // Defaults: empty title and a masked loading overlay.
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        val config = assignConfig(baseOptions, instanceConfig)
        val _beforeRequestFn = xRequestOptions.onRequest
        val _onRequestEnd = xRequestOptions.onRequestEnd
        val _onRequestError = xRequestOptions.onRequestError
        val _onRequestMonitor = xRequestOptions.onRequestMonitor
        val _onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val _onSuccess = xRequestOptions.onSuccess
        // onRequest may replace the merged config; if it throws, loading is hidden before the
        // error propagates.
        val newConfig = hideLoadingOnThrow(loading) { _beforeRequestFn(config) }
        val initResponse = await(createInstance<A>(newConfig))

        val initError = initResponse.error
        // A transport failure calls onRequestError with no response, then the promise rejects with
        // the error message.
        if (initError != null) {
            if (loading == true) {
                hideLoading()
            }
            _onRequestError(initError, null)
            throw UTSError(initError.errMsg)
        }
        val initSuccess = initResponse.response!!
        /** 接口请求结束，是否继续请求或跳出 */
        val _onRequestEnd_res = hideLoadingOnThrow(loading) { await(_onRequestEnd(initSuccess)) }
        // onRequestEnd works as three cases: false stops with an error, null triggers one retry,
        // any other value continues with the first response.
        if (_onRequestEnd_res == false) {
            if (loading == true) {
                hideLoading()
            }
            val endError = UniError("xsd-request", initSuccess.statusCode, "request_fail: onRequestEnd is not true")
            _onRequestError(endError, initSuccess)
            throw UTSError(endError.errMsg)
        }
        // onRequestEnd 返回 null 时重新处理配置并再次请求
        val finallyResponse = if (_onRequestEnd_res != null) initSuccess else {
            // The retry sends newConfig through onRequest a second time, and its response is not
            // passed to onRequestEnd again, so at most one retry happens.
            val retryResponse = await(createInstance<A>(hideLoadingOnThrow(loading) { _beforeRequestFn(newConfig) }))
            val retryError = retryResponse.error
            if (retryError != null) {
                if (loading == true) {
                    hideLoading()
                }
                _onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            retryResponse.response!!
        }

        /**
         * 判断接口返回
         */
        if (finallyResponse.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val dataError = UniError("xsd-request", finallyResponse.statusCode, "request_fail: response.data is null")
            _onRequestError(dataError, finallyResponse)
            throw UTSError(dataError.errMsg)
        }
        val data = finallyResponse.data!!
        // A false monitor result calls onRequestMonitorError with the data instead of
        // onRequestError; monitorError only supplies the rejection message.
        if (!_onRequestMonitor(data)) {
            if (loading == true) {
                hideLoading()
            }
            val monitorError = UniError("xsd-request", finallyResponse.statusCode, "request_fail: onRequestMonitor is not true")
            _onRequestMonitorError(data)
            throw UTSError(monitorError.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // Whatever onSuccess returns is converted to D using the captured generic type.
        return@w UTSObject.toGenericType<D>(_onSuccess(data), genericType)
    })
}
