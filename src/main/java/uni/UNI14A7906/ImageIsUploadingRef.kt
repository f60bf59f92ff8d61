/*
 * Returns a lambda holding the list and status map; each call runs genImageIsUploadingFn again.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

public fun imageIsUploadingRef(imageList: Ref<UTSArray<ImageItemType>>, mediaUploadStatus: UTSJSONObject): (() -> UTSPromise<Boolean>) = {
    genImageIsUploadingFn(imageList, mediaUploadStatus);
};
