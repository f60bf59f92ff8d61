/*
 * Pairs the currentIndex ref with updateTabIndicator; each call forwards them, along with the
 * target index and the animated flag, to GenPagesUserPageUserPage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetSwiperIndexFunction(private val currentIndex: Ref<Number>, private val updateTabIndicator: KFunction<Unit>): (Number, Boolean) -> Unit {
    override fun invoke(index: Number, animated: Boolean) {
        GenPagesUserPageUserPage.`setup$lambda$26$gen_setSwiperIndex_fn`(this.currentIndex, this.updateTabIndicator, index, animated) ;
    }
}
