/*
 * Checks album permission first and only then opens the image picker, returning its result. When
 * permission is denied or the picker throws, an error modal is shown and a UTSError is thrown with
 * "open" if the modal resolves true and "close" if it resolves false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

internal suspend fun didChooseImageAuth(options: ChooseImageOptions): ChooseImageSuccess {
    val isNativeAlbumAuthorized = checkAuthorized(albumAuthorized).await() as Boolean;
    if (!isNativeAlbumAuthorized) {
        console.error("本地权限验证失败");
        val isCancel = showErrorModal__1(albumAuthorized).await() as Boolean;
        throw UTSError(if (!isCancel) "close" else "open");
    }
    try {
        val chooseRes = asyncChooseImage(options).await() as ChooseImageSuccess;
        return chooseRes;
    } catch (e: Throwable) {
        console.error("选择图片权限出错", e);
        val isCancel = showErrorModal__1(albumAuthorized).await() as Boolean;
        throw UTSError(if (!isCancel) "close" else "open");
    }
}
