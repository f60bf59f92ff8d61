/*
 * Lets the user pick one image cropped to 600 by 600, stores its temporary path as the form's
 * headimgurl and clears the default-avatar flag. Only when headimgurl was still null does it
 * reveal the fourA item and scroll to it, then after 1000 ms reveal fiveQ, advance curQIndex by
 * one and scroll there. If the picker throws a UTSError, a config value decides whether the
 * default avatar is set instead, followed by the same reveal sequence and a message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

class ChooseImageAction(val formData: Ref<FormDataType>, val isDefaultHeadimg: kotlin.jvm.internal.Ref.BooleanRef, val showItem: (itemRef: UniElement?) -> Unit, val fourARef: Ref<UniElement?>, val handleScrollInto: (itemName: String) -> Unit, val fiveQRef: Ref<UniElement?>, val curQIndex: Ref<Number>) {
    /**
     * The await suspends until the picker settles, and a rejection surfaces as a UTSError caught
     * below.
     */
    suspend operator fun invoke() = run {
        try {
            val options = ChooseImageCropOptions(width = 600, height = 600, resize = false);
            // With count = 1 the code reads only the first path, at index 0.
            val res = asyncChooseImage(ChooseImageOptions(crop = options, count = 1)).await() as ChooseImageSuccess;
            // The old value is captured before it is overwritten so the null check can tell a
            // first pick from a repeat, which skips the reveal.
            val last = formData.value.headimgurl;
            formData.value.headimgurl = res.tempFilePaths[0];
            isDefaultHeadimg.element = false;
            if (last == null) {
                showItem(fourARef.value);
                handleScrollInto("fourARef");
                setTimeout(fun(){
                    showItem(fiveQRef.value);
                    // Runs 1000 ms after fourA is shown, so a curQIndex of 4 becomes 5 only after
                    // the delay.
                    curQIndex.value = curQIndex.value + 1;
                    handleScrollInto("fiveQRef");
                }, 1000);
            };
        }
        catch (e: UTSError) {
        // With the APP_TRACER flag set to 1, closing the picker falls back to the default avatar
        val tracer = getConfigValueByKey(configCode.getString("APP_TRACER")!!);
        console.log("apptracer", tracer);
        console.log("apptracer error", e);
        // All three must hold: the value is a number, it equals 1, and the message is exactly
        // "close"; any other failure is only logged.
        if (UTSAndroid.`typeof`(tracer) == "number" && numberEquals(1, tracer as Number) && e.message == "close") {
            val last = formData.value.headimgurl;
            formData.value.headimgurl = defaultHeadimg;
            // Setting this to true makes OnSubmitAction skip the avatar upload and send
            // defaultHeadimg as it is.
            isDefaultHeadimg.element = true;
            if (last == null) {
                showItem(fourARef.value);
                handleScrollInto("fourARef");
                setTimeout(fun(){
                    showItem(fiveQRef.value);
                    curQIndex.value = curQIndex.value + 1;
                    handleScrollInto("fiveQRef");
                    showError("已为你设置默认头像");
                }, 1000);
            };
        };
        }
    }
}
