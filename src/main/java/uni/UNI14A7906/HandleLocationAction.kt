/*
 * Turns on location for the form by showing a loading indicator, calling didGetLocation and
 * recording in canLocation whether it succeeded. Whatever the outcome, the indicator is hidden and
 * formData.location is set to true.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class HandleLocationAction(val canLocation: Ref<Boolean>, val formData: Ref<FormDataType>) {
    suspend operator fun invoke(): Unit {
        showLoading(ShowLoadingOptions(title = "开启中"))
        try {
            didGetLocation();
            canLocation.value = true;
        }
        catch (e: Throwable) {
            // Any Throwable, including coroutine cancellation, ends up here and is not rethrown.
            canLocation.value = false;
        } finally {
            hideLoading()
            formData.value.location = true;
        }
    }
}
