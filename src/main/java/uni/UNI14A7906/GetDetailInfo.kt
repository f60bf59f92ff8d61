/*
 * Awaits getMemberInfo for currentUid and assigns the result to detailInfo; a thrown error is only
 * logged, so detailInfo keeps its previous value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun getDetailInfo(currentUid: Number, detailInfo: Ref<MemberInfoType?>) {
    try {
        val data = await(getMemberInfo(currentUid));
        console.log("data", data);
        detailInfo.value = data;
    }
     catch (e: Throwable) {
        console.error("getDetailInfo", e);
    }
}
