package uni.UNI14A7906

import io.dcloud.uts.UTSArray

/**
 * The topic store: the topic list from the server and when it was loaded (unix seconds), kept so
 * the write page reloads it at most every ten minutes.
 */
@JvmField
val themeState: ThemeStateType = ThemeStateType(time = 0, themeList = UTSArray()).__v_create(false, false, false) as ThemeStateType

/** Stores the topic list loaded at [time] (unix seconds). */
fun setThemeList(time: Number, list: UTSArray<ThemeItemType>) {
    // Both fields are written together, so the stored time dates exactly this list.
    themeState.time = time
    themeState.themeList = list
}
