/*
 * Adapts the tab-rectangle and tab-element refs into a no-argument callable; each call forwards
 * both refs to GenPagesUserPageUserPage and returns its promise.
 */
package uni.UNI14A7906

class CacheTabItemsSizeFunction(private val swiperTabsRect: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<SwiperTabsItem>>, private val swipertab: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.UTSArray<io.dcloud.uniapp.runtime.UniElement?>>): () -> io.dcloud.uts.UTSPromise<Unit> {
    override fun invoke(): io.dcloud.uts.UTSPromise<Unit> {
        return GenPagesUserPageUserPage.`setup$lambda$26$gen_cacheTabItemsSize_fn`(this.swiperTabsRect, this.swipertab) ;
    }
}
