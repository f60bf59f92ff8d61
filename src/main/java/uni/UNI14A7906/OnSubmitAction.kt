/*
 * Submits the registration. An isRegistering guard makes a call return at once while another is
 * running. The call uploads the chosen avatar unless the default is in use, merges the form fields
 * with app.globalData.authData, registers, stores the token, runs loginCompleteBody, emits
 * REGISTER_SUCCESS and closes. A failure at any step clears the flag so the user can retry.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class OnSubmitAction(val isRegistering: kotlin.jvm.internal.Ref.BooleanRef, val formData: Ref<FormDataType>, val isDefaultHeadimg: kotlin.jvm.internal.Ref.BooleanRef, val close: () -> Unit) {
    suspend operator fun invoke(): Unit {
        try {
            console.log("onSubmit", isRegistering.element);
            if (isRegistering.element) {
                return;
            };
            isRegistering.element = true;
            showLoading(ShowLoadingOptions(title = "提交中..."));
            var headimgurl: String? = formData.value.headimgurl;
            if (!isDefaultHeadimg.element) {
                // The local picked path is replaced by the upload result, and the !! throws into
                // the catch if no path is set.
                headimgurl = uploadHeadimgUnAuth(formData.value.headimgurl!!).await();
            }
            ;
            // The !! on authData throws into the catch when globalData holds none.
            val authData = authRegister(UTSJSONObject.assign(_uO("nickname" to formData.value.nickname, "birthday" to formData.value.birthday, "gender" to formData.value.gender, "headimgurl" to headimgurl), app.globalData.authData!!)).await();
            setToken(authData.token);
            loginCompleteBody();
            `$emit`(eventNames["REGISTER_SUCCESS"] as String, null);
            close();
            // On this path isRegistering stays true, so any later call returns early.
            hideLoading();
            showToast(ShowToastOptions(title = "登录成功"));
        }
        catch (e: Throwable) {
            // On failure the loading indicator is hidden here.
            console.error("register error", e)
            hideLoading();
            isRegistering.element = false;
        }
    }
}
