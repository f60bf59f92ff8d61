/*
 * Keeps one uni-app socket connection alive with a periodic PING, automatic reconnection and JSON
 * message parsing. The constructor stores the options and connects at once, and createSockTask
 * wires the open, error, close and message handlers of each new task. Opening resets the retry
 * count and starts the heartbeat. An error or close stops the heartbeat, clears socketTask and
 * schedules one delayed reconnect, unless close() was called on that task. Parsed messages other
 * than PONG go to the callback set by setEventCallBack, which is null until then, so events before
 * that point are not reported.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

open class WebSocket {
    open var connectOptions: ConnectSocketOptions? = null
    open var socketTask: SocketTask? = null
    open var heartTask: Number? = null
    open var callback: ((result: CallbackResult) -> Unit)? = null
    /**
     * Error code from a failed send that makes send start a reconnect.
     */
    open var UNCONNECT: Number = 10002
    open var RETRY_COUNT: Number = 0
    open var MAX_RETRY: Number = 5
    open var PING: String = "PING"
    open var PONG: String = "PONG"
    open var HEART_INTERVAL_TIME: Number = websocket_heart_interval
    /**
     * Task that close() was called on; its error and close handlers compare against it so they can
     * skip reconnecting.
     */
    private var closedTask: SocketTask? = null

    constructor(options: ConnectSocketOptions) {
        connectOptions = options
        this.createSockTask(options)
    }

    open fun createSockTask(options: ConnectSocketOptions) {
        console.log("createSockTask", connectOptions)
        // Connects with the options passed in, which reConnectSocket takes from connectOptions.
        if (this.connectOptions != null) {
            val task = connectSocket(
                options
            )
            this.socketTask = task
            // Local to this task and shared by its error and close handlers, so each task
            // schedules at most one reconnect.
            var reconnectScheduled = false
            this.socketTask!!.onOpen(fun(res: OnSocketOpenCallbackResult) {
                console.log("onopen", res)
                // A successful open restores the full MAX_RETRY budget for later drops.
                this.RETRY_COUNT = 0
                this.keepHeart()
                this.callback?.invoke(CallbackResult(
                    "onOpen"
                ))
            }
            )
            this.socketTask!!.onError(fun(error: GeneralCallbackResult) {
                console.log("onError", error)
                this.stopHeart()
                this.socketTask = null
                // An error may also be followed by a close event; only the first of them
                // schedules a reconnect, and none follows a close() call.
                if (!reconnectScheduled && this.closedTask !== task) {
                    reconnectScheduled = true
                    setTimeout(fun() {
                        this.reConnectSocket()
                    }
                    , 1000)
                }
                this.callback?.invoke(CallbackResult(
                    "onError"
                ))
            }
            )
            this.socketTask!!.onClose(fun(closeres) {
                console.log("onclose1", closeres)
                this.stopHeart()
                this.socketTask = null
                if (!reconnectScheduled && this.closedTask !== task) {
                    reconnectScheduled = true
                    setTimeout(fun() {
                        this.reConnectSocket()
                    }
                    , 500)
                }
            }
            )
            this.socketTask!!.onMessage(fun(res: OnSocketMessageCallbackResult) {
                console.log("on create task message", res)
                val message = res.data
                // Only text frames are parsed, and other data is ignored.
                if (UTSAndroid.`typeof`(message) == "string") {
                    val result = this._parseMessage(message as String)
                    if (result != null) {
                        this.callback?.invoke(CallbackResult(
                            "onMessage",
                            result
                        ))
                    }
                }
            }
            )
        }
    }

    open fun setEventCallBack(callFun: (result: CallbackResult) -> Unit) {
        this.callback = callFun
    }

    open fun stopHeart() {
        // This is a no-op when no heartbeat is running, since a null heartTask is not a number.
        if (UTSAndroid.`typeof`(this.heartTask) == "number") {
            clearInterval(this.heartTask!!)
            this.heartTask = null
        }
    }

    open fun keepHeart() {
        // Clearing first keeps repeated opens from stacking intervals.
        this.stopHeart()
        this.heartTask = setInterval(fun() {
            this.send(SendDataType(cmd = PING))
        }
        , HEART_INTERVAL_TIME)
    }

    open fun close(closeOptions: CloseSocketOptions) {
        // Recorded before closing so that the handlers see this task as deliberately closed.
        this.closedTask = this.socketTask
        this.socketTask?.close(closeOptions)
    }

    open fun reConnectSocket() {
        console.log("reConnectSocket")
        // RETRY_COUNT rises after each attempt. With MAX_RETRY at 5, counts 0 through 4 allow five
        // reconnects; at 5 the check fails, and no more are made until an onOpen resets the count.
        if (this.connectOptions != null && this.RETRY_COUNT < MAX_RETRY) {
            this.createSockTask(this.connectOptions!!)
            this.RETRY_COUNT++
        }
    }

    open fun send(data: SendDataType) {
        if (this.socketTask != null) {
            this.socketTask?.send(SendSocketMessageOptions(
                data = JSON.stringify(data),
                fail = fun(error: SendSocketMessageFail) {
                    if (numberEquals(error.errCode, this.UNCONNECT)) {
                        this.reConnectSocket()
                    }
                }
            ))
        }
    }

    open fun onClose() {
        if (this.socketTask != null) {
            // Adds a handler that only clears socketTask, alongside the one createSockTask
            // registered.
            this.socketTask?.onClose(fun(res) {
                this.socketTask = null
            }
            )
        }
    }

    open fun _parseMessage(message: String): ResultDataType? {
        console.log("message", message)
        var result: ResultDataType? = null
        result = JSON.parse<ResultDataType>(message)
        // PONG heartbeat replies are swallowed here, so the callback never receives them.
        if (result != null && result.cmd == PONG) {
            return null
        }
        return result
    }

}
