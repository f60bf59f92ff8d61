package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

/**
 * Polls the pay status of a WeChat order until the server reports it (see WechatPayStatusLoop).
 */
val loopQueryWechatPayStatus: ((orderNo: String) -> UTSPromise<TransactionResultType?>)? = fun(orderNo: String): UTSPromise<TransactionResultType?> {
    // Each call starts its own loop for orderNo; concurrent calls for one order are not merged.
    return wrapUTSPromise(suspend {
        WechatPayStatusLoop(orderNo).run()
    })
}
