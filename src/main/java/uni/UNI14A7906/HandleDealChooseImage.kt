/*
 * Adds chosen images to a shared list and uploads the pending ones. The first loop looks up each
 * temp file's image info and appends an item in WAIT state. That item's detail combines the info
 * with the file size. Lookup errors are logged and shown, and that file is skipped. The second
 * loop walks the whole list one item at a time, moving each WAIT item to UPLOADING, then to
 * SUCCESS with its upload url, or to FAIL.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

suspend fun handleDealChooseImage(
    result: ChooseImageSuccess,
    getImageInfo: (path: String) -> UTSPromise<ImageInfoType>,
    imageList: Ref<UTSArray<ImageItemType>>,
    mediaUploadStatus: UTSJSONObject
) {
    var i: Number = 0
    while(i < result.tempFiles.length){
        val file = result.tempFiles[i]

        try{
            val res = getImageInfo(file.path).await()

            imageList.value.push(ImageItemType(
                url = file.path,
                status = mediaUploadStatus["WAIT"] as Number,
                detail = UTSJSONObject.assign<ImageInfoType>(
                    UTSJSONObject(),
                    res,
                    FileSizeInfo(file)
                ) as ImageInfoType
            ))

        } catch (e:Throwable) {
            console.error("获取图片出错", e)
            showError("获取图片出错")
        }

        i++
    }

    // Items still in WAIT from earlier calls are uploaded here too.
    var index: Number = 0
    while(index < imageList.value.length){
        val item = imageList.value[index]
        if(numberEquals(item.status, mediaUploadStatus["WAIT"] as Number)){
            try {
                imageList.value[index].status = mediaUploadStatus["UPLOADING"] as Number
                val res = uploadMedia(item.url).await()

                imageList.value[index].uploadUrl = res
                imageList.value[index].status = mediaUploadStatus["SUCCESS"] as Number
            } catch (e:Throwable){
                console.error("图片上传出错", e)
                // FAIL items are no longer WAIT, so later calls skip them.
                imageList.value[index].status = mediaUploadStatus["FAIL"] as Number
            }
        }
        index++
    }
}
