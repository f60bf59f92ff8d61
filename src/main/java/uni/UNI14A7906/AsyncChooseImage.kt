package uni.UNI14A7906

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * chooseImage as a promise: resolves with the picked images, rejects with the picker's error (a
 * cancel included). The options' own callbacks are replaced.
 */
fun asyncChooseImage(options: ChooseImageOptions): UTSPromise<ChooseImageSuccess> {
    return UTSPromise(fun(resolve, reject) {
        // The caller's options object is changed in place. Any success or fail it carried before
        // is lost.
        options.success = fun(res: ChooseImageSuccess) {
            resolve(res)
        }
        options.fail = fun(err: IMediaError) {
            reject(err)
        }
        // The picker opens only after both callbacks are set, so neither outcome is missed.
        chooseImage(options)
    })
}
