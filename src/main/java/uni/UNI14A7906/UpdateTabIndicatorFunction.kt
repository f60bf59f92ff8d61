/*
 * Captures the tab rectangles, lerpNumber and the indicator element ref, then forwards each call's
 * from index, to index and progress with them to GenPagesUserPageUserPage, which returns nothing.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class UpdateTabIndicatorFunction(private val swiperTabsRect: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<SwiperTabsItem>>, private val lerpNumber: KFunction<Number>, private val indicator: Ref<io.dcloud.uniapp.runtime.UniElement?>): (Number, Number, Number) -> Unit {
    override fun invoke(fromIndex: Number, toIndex: Number, progressNumber: Number) {
        GenPagesUserPageUserPage.`setup$lambda$26$gen_updateTabIndicator_fn`(this.swiperTabsRect, this.lerpNumber, this.indicator, fromIndex, toIndex, progressNumber) ;
    }
}
