/*
 * Fills hotThemeList with the themes whose is_hot equals 1. It uses the shared themeState cache
 * while that is fresh. Otherwise it fetches themeList and stores the result through setThemeList
 * with the current unix time. Any error is only logged, and hotThemeList keeps its old value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.kuxDayjs.dayjs

public suspend fun initThemeList(hotThemeList: Ref<UTSArray<ThemeItemType>>) {
    try {
        val time = themeState.time;
        val cachedThemeList = themeState.themeList;
        val nowTime = dayjs().unix();
        // reuse the cached list while it is at most 600 seconds old
        if (!numberEquals(cachedThemeList?.length, 0) && nowTime - time <= 600) {
            hotThemeList.value = cachedThemeList?.filter({ item -> numberEquals(item.is_hot, 1) })!!;
            return;
        }
        val selectThemeRes = await(themeList()) as UTSArray<ThemeItemType>;
        console.log("themelist data", selectThemeRes);
        setThemeList(nowTime, selectThemeRes);
        hotThemeList.value = selectThemeRes.filter({ item -> numberEquals(item.is_hot, 1) });
    } catch (e: Throwable) {
        console.error("themelist error", e);
    }
}
