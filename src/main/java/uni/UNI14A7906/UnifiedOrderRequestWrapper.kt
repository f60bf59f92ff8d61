package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * Callback parameters and results are typed Any? so they fit the untyped XRequestOptions slots;
 * the call site casts the results.
 */
typealias XRequestOnRequest = (options: XOptions?) -> Any?;
typealias UnifiedOrderRequestOnRequestEnd = (response: RequestSuccess<Any>) -> Any?;
typealias UnifiedOrderRequestOnRequestError = (error: IUniError, response: RequestSuccess<Any>?) -> Unit;
typealias UnifiedOrderRequestOnRequestMonitor = (response: Any?) -> Any?;
typealias UnifiedOrderRequestOnRequestMonitorError = (response: Any?) -> Unit;

typealias UnifiedOrderRequestOnSuccess = (response: Any?) -> Any?;

fun UnifiedOrderRequestWrapper(instanceConfig: XOptions): UTSPromise<PurchaseUnifiedOrderResult> {
    // Requests default to baseUrl with an empty header and a 30000 ms timeout.
    val options = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    )
    var onRequest: XRequestOnRequest = object : XRequestOnRequest {
        // 请求的options参数，前面可加自定义参数


        override fun invoke(options: XOptions?) = options





    }
    var onRequestEnd: UnifiedOrderRequestOnRequestEnd = object : UnifiedOrderRequestOnRequestEnd {


        // Resolves null after a successful token refresh on 401, which makes the caller retry
        // once. It resolves false when the refresh fails or rejects, and otherwise resolves
        // whether status is 200.
        override fun invoke(response: RequestSuccess<Any>): Any? = UTSPromise<Boolean?>(fun(res, rej): Unit {
            val status = response.statusCode;
            val message = response.data as? APIResponse<Any>;
            console.log("onRequestEnd", response);
            if (status == 401) {
                (handleRefreshToken() as UTSPromise<Boolean>)
                    .then(fun(refreshTokenState: Boolean): Unit {
                        if (refreshTokenState) {
                            // 刷新token 成功，会继续执行请求

                            res(null);
                        } else {
                            // 刷新token 失败，res(false) 中断请求


                            res(false);
                        }
                    })
                    .`catch`(fun(): Unit {
                        // 刷新token 失败


                        res(false);
                    });
                return
            } else if (message?.errCode == default__2.get("USER_AUTH_INVALID")) {
                console.error("清除token");
                clearToken();
            }

            // status == 200 表示 success
            // 可在这里根据errCode自定义对应的处理方案
            res(status == 200);
            return
        })





    }
    var onRequestError: UnifiedOrderRequestOnRequestError = object : UnifiedOrderRequestOnRequestError {


        override fun invoke(error: IUniError, response: RequestSuccess<Any>?) {






            console.log("onRequestError");

        }

    }
    var onRequestMonitor: UnifiedOrderRequestOnRequestMonitor = object : UnifiedOrderRequestOnRequestMonitor {


        override fun invoke(response: Any?): Any? {





            val message: APIResponse<Any>? = response as? APIResponse<Any>;
            // return false 时 onRequest error
            return message?.errCode == default__2.get("SUCCESS");
        }

    }
    var onRequestMonitorError: UnifiedOrderRequestOnRequestMonitorError = object : UnifiedOrderRequestOnRequestMonitorError {


        override fun invoke(response: Any?) {





            val message: APIResponse<Any?>? = response as? APIResponse<Any?>;
            console.log("onRequestMonitorError", message);

        }

    }
    var onSuccess: UnifiedOrderRequestOnSuccess = object : UnifiedOrderRequestOnSuccess {


        override fun invoke(response: Any?): Any? {



            // Data that serialises to "{}" is passed through unchanged; anything else must be an
            // APIResponse or the cast throws.
            if ((JSON.stringify(response) == "{}")) {
                return response;
            } else {
                return (response as APIResponse<Any>).data;
            }
        }

    }

    var requestOptions = XRequestOptions<Any>(
        onRequest,
        onRequestEnd,
        onRequestError,
        onRequestMonitor,
        onRequestMonitorError,
        onSuccess
    )
    return wrapUTSPromise(suspend {
        UnifiedOrderRequestLambda(instanceConfig, options, requestOptions)
    })
}
