// Stand-in for the uni-app x runtime: uni.chooseImage and uni.getImageInfo. The phone's album is
// the folder in the DEVICE_IMAGES setting: chooseImage picks its image files (jpg, jpeg, png, gif,
// bmp, webp) in name order, up to `count`, and answers their paths; with no folder or no image it
// fails as a cancelled pick. getImageInfo reads the real width and height with javax.imageio.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import java.io.File
import javax.imageio.ImageIO

private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

val chooseImage: (options: ChooseImageOptions) -> Unit = { options ->
    val album = DeviceSettings.get("DEVICE_IMAGES")?.let(::File)
    val picked = (album?.listFiles() ?: emptyArray())
        .filter { it.isFile && it.extension.lowercase() in imageExtensions }
        .sortedBy { it.name }
        .take(maxOf(0, options.count?.toInt() ?: 9))
    UIThread.post {
        if (picked.isEmpty()) {
            Screen.show("chooseImage", "no image picked (the DEVICE_IMAGES folder has none)")
            val error = MediaErrorImpl(1101001, "chooseImage:fail cancel")
            options.fail?.invoke(error)
            options.complete?.invoke(error)
        } else {
            Screen.show("chooseImage", "picked " + picked.joinToString(", ") { it.name })
            val result = ChooseImageSuccess(
                UTSArray(picked.map { it.absolutePath }),
                UTSArray(picked.map { ChooseImageTempFile(it.absolutePath, it.length()) }),
            )
            options.success?.invoke(result)
            options.complete?.invoke(result)
        }
    }
}

val getImageInfo: (options: GetImageInfoOptions) -> Unit = { options ->
    UIThread.post {
        val size = try {
            ImageIO.createImageInputStream(File(options.src.removePrefix("file://")))?.use { input ->
                val reader = ImageIO.getImageReaders(input).asSequence().firstOrNull()
                reader?.let {
                    try { it.input = input; it.getWidth(0) to it.getHeight(0) } finally { it.dispose() }
                }
            }
        } catch (e: Exception) {
            null
        }
        if (size != null) options.success?.invoke(GetImageInfoSuccess(size.first, size.second))
        else options.fail?.invoke(MediaErrorImpl(1101010, "getImageInfo:fail not a readable image: " + options.src))
    }
}
