// Stand-in for the uni-app x runtime module DCloudUniMedia: the types of uni.chooseImage and
// uni.getImageInfo. The device's album is the folder in the DEVICE_IMAGES setting (see
// io.dcloud.uniapp.extapi.chooseImage); image sizes are read from the files with javax.imageio.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class ChooseImageCropOptions(
    open var width: Number,
    open var height: Number,
    open var resize: Boolean? = null,
)

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var crop: ChooseImageCropOptions? = null,
    open var albumMode: String? = null,
    open var success: ((result: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((error: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ChooseImageTempFile(
    open var path: String,
    open var size: Number,
)

open class ChooseImageSuccess(
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: UTSArray<ChooseImageTempFile>,
)

open class GetImageInfoOptions(
    open var src: String,
    open var success: ((result: GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((error: IMediaError) -> Unit)? = null,
)

open class GetImageInfoSuccess(
    open var width: Number,
    open var height: Number,
)

interface IMediaError : IUniError

/** errCode 1101001 "chooseImage:fail cancel" (nothing picked), 1101010 "getImageInfo:fail ..." (not an image). */
open class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-media", errCode, errMsg), IMediaError
