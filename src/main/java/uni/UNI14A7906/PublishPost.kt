/*
 * Submits a new post. It merges the form, location and trimmed text into one payload and adds
 * theme names. For image posts it waits for uploads and attaches each image as a medium before
 * calling createPoster. isSubmiting blocks re-entry. On success the flag stays true while a toast
 * shows and the page goes back after one second. On any error the loading indicator is hidden, the
 * flag is reset so the user can retry, and the message is shown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

public suspend fun publishPost(disabledSubmit: ComputedRef<Boolean>, isSubmiting: Ref<Boolean>, textContent: Ref<String>, formData: Ref<UTSJSONObject>, locationInfo: Ref<UTSJSONObject?>, selectThemeList: Ref<UTSArray<ThemeItemType>>, imageIsUploading: (() -> UTSPromise<Boolean>), imageList: Ref<UTSArray<ImageItemType>>, mediaUploadStatus: UTSJSONObject) {
    if (disabledSubmit.value || isSubmiting.value) {
        return
    }
    isSubmiting.value = true
    val fixedTextContent = textContent.value.trim()
    showLoading(ShowLoadingOptions(title = "发布中..."))
    try {
        // assign copies later sources over earlier ones, so the trimmed content replaces any
        // content key from formData.
        val data = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), formData.value, locationInfo.value ?: UTSJSONObject(), PublishData(content = fixedTextContent)) as UTSJSONObject
        if (selectThemeList.value.length > 0) {
            data.set("theme", selectThemeList.value.map<String>({ item -> item.name }))
        }
        if (numberEquals(formData.value.get("type"), MEDIA_TYPE.get("MEDIA_IMAGE"))) {
            // wait until every pending image upload has finished
            await(imageIsUploading())
            // After waiting, every image must have SUCCESS status. For example, three images with
            // two successes compares 3 with 2 and aborts.
            if (!numberEquals(imageList.value.length, imageList.value.filter({ item -> item.status == mediaUploadStatus.get("SUCCESS") as Number }).length)) {
                throw UTSError("图片上传失败")
            }
            data.set("medias", imageList.value.map<UTSJSONObject>({ item -> ImageMedia(item) }))
        }
        console.log("publish data", data)
        await(createPoster(data))
        showToast(ShowToastOptions(title = "发布成功"))
        setTimeout({
            goBack(1)
        }, 1000)
    }
     catch (e: Throwable) {
        hideLoading()
        isSubmiting.value = false
        console.error("发布失败", e)
        showError(e.message!!)
    }
}
