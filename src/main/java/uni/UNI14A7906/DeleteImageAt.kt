/*
 * Removes one image from the reactive list and returns what splice removed. If the image's status
 * equals the SUCCESS value, its uploaded media is destroyed first.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

public suspend fun deleteImageAt(imageList: Ref<UTSArray<ImageItemType>>, index: Number, mediaUploadStatus: UTSJSONObject): UTSArray<ImageItemType> {

    val delImageInfo = imageList.value.get(index);

    if (numberEquals(delImageInfo.status, mediaUploadStatus.get("SUCCESS") as Number)) {

        // uploadUrl is asserted non-null, so a successful item without one throws here.
        await(destroyMedia(delImageInfo.uploadUrl!!));
    }

    return imageList.value.splice(index, 1);
};
