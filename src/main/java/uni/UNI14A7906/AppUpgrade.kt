package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

/**
 * The version check as pages call it (`await(upgradeCheck.invoke())`): checkUpgrade() as a
 * promise; true when a newer version was found and the upgrade dialog opened.
 */
val upgradeCheck = fun(): UTSPromise<Boolean> {
    // Anything checkUpgrade throws becomes a rejection of this promise.
    return wrapUTSPromise(suspend { checkUpgrade() })
}
