/*
 * Wraps the page's dialog-success callback as a function object that keeps the refs and handler it
 * was built with. When called, it casts the result to OpenDialogPageSuccess and forwards
 * everything to GenPagesLoginRegister.onDialogPageSuccess.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.vue.Ref

class DialogPageSuccessHandler(val ref0: Ref<Number?>, val ref1: Ref<String?>, val handler: (result: Any?) -> Unit, val ref3: Ref<FormDataType>, val ref4: Ref<Number?>, val ref5: Ref<Number?>, val ref6: Ref<(() -> Unit)?>, val ref7: Ref<Boolean?>, val objectRef8: kotlin.jvm.internal.Ref.ObjectRef<UniForm?>): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result or one of another type makes this cast throw.
        return GenPagesLoginRegister.onDialogPageSuccess(ref0 = this.ref0, ref1 = this.ref1, handler = this.handler, ref3 = this.ref3, ref4 = this.ref4, ref5 = this.ref5, ref6 = this.ref6, ref7 = this.ref7, objectRef8 = this.objectRef8, result = result as OpenDialogPageSuccess<*>)
    }
}
