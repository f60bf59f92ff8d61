/*
 * Binds setSwiperIndex and the animationFinishIndex ref so a swiper animation-finish event can be
 * handled by one callable; each event is forwarded with both to GenPagesUserPageUserPage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnSwiperAnimationFinishFunction(private val setSwiperIndex: KFunction<Unit>, private val animationFinishIndex: Ref<Number?>): (io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent) -> Unit {
    override fun invoke(event: io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent) {
        GenPagesUserPageUserPage.`setup$lambda$26$gen_onSwiperAnimationfinish_fn`(this.setSwiperIndex, this.animationFinishIndex, event) ;
    }
}
