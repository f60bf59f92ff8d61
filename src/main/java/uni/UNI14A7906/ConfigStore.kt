package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

/**
 * The app-config store: the config answer of appConfigList, whether it has arrived (isLoaded), and
 * the device description. Kept as its reactive view, so a computed or watcher that reads
 * state__1.isLoaded runs again once setConfig stores the config.
 */
val state__1: StateType = StateType(isLoaded = false, config = UTSJSONObject(), systemInfo = null).__v_create(false, false, false) as StateType

/**
 * Stores the app config and marks it loaded.
 */
fun setConfig(config: UTSJSONObject) {
    // The config is stored before the flag is set. Anything reacting to isLoaded therefore already
    // sees the new config.
    state__1.config = config
    state__1.isLoaded = true
}

/**
 * The config value stored under key, or null while the config is not loaded or has no such key.
 */
val getConfigValueByKey: (key: String) -> Any? = fun(key: String): Any? {
    return state__1.config[key]
}
