package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import kotlin.jvm.functions.Function1

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Request-end hook that logs the raw response and defers the boolean outcome to
 * LoveUserLogHandler.
 */
object LoveUserLogRequestEnd : Function1<RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>, UTSPromise<Boolean?>> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(LoveUserLogHandler(response));
    }
}
