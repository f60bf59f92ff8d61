/*
 * Awaits updateFollowState for the loaded member's uid, then flips is_follow locally; errors are
 * logged, and a failed update returns before the local flip.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

// 切换当前用户的关注状态
suspend fun handleFollow(detailInfo: Ref<MemberInfoType?>, isFollow: ComputedRef<Boolean>) {
    if (detailInfo.value == null) {
        return;
    }
;
    try {
        await(updateFollowState(detailInfo.value!!.uid));
    }
     catch (e: Throwable) {
        console.error("handleFollow error", e);
        return;
    }
    ;
    try {
        // A true isFollow gives is_follow 0, and false gives 1.
        if (isFollow.value) {
            detailInfo.value!!.is_follow = 0;
        }
         else {
            detailInfo.value!!.is_follow = 1;
        }
    }
     catch (e: Throwable) {
        console.error("handleFollow error", e);
    }
}
