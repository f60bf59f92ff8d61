package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

/** The customer-service chat's config (welcome text, hours, avatar), loaded once (_initConcat). */
val initConcat = fun(): UTSPromise<Any?> {
    // Runs _initConcat in a coroutine and hands its result back as a promise, for callers outside
    // suspend code.
    return wrapUTSPromise(suspend {
        _initConcat()
    })
}

/** The customer-service messages newer than those in the store, added to it (LoadMessageListAction). */
val loadMessageList = fun(): UTSPromise<Any?> {
    return wrapUTSPromise(suspend {
        LoadMessageListAction().invoke()
    })
}
