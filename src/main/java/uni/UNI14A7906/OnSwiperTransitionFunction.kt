/*
 * Holds the swiperWidth, animationFinishIndex and swiperList refs and updateTabIndicator, so a
 * swiper transition event becomes a one-argument callable; each event is passed with all four to
 * GenPagesUserPageUserPage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnSwiperTransitionFunction(private val swiperWidth: Ref<Number?>, private val animationFinishIndex: Ref<Number?>, private val swiperList: Ref<io.dcloud.uts.UTSArray<SwiperViewItem>?>, private val updateTabIndicator: KFunction<Unit>): (io.dcloud.uniapp.runtime.UniSwiperTransitionEvent) -> Unit {
    override fun invoke(event: io.dcloud.uniapp.runtime.UniSwiperTransitionEvent) {
        GenPagesUserPageUserPage.`setup$lambda$26$gen_onSwiperTransition_fn`(this.swiperWidth, this.animationFinishIndex, this.swiperList, this.updateTabIndicator, event) ;
    }
}
