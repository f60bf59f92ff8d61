package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * The names of the app's configuration entries: name -> the key the config answer carries it
 * under (the server names each entry by the name itself). Look a value up with
 * getConfigValueByKey(configCode.getString("APP_NAME")!!).
 */
val configCode: UTSJSONObject = _uO(
    "APP_NAME" to "APP_NAME",
    "APP_LOGO" to "APP_LOGO",
    "APP_TRACER" to "APP_TRACER",
    "APP_VERSION" to "APP_VERSION",
    "CHAT_COST_COIN" to "CHAT_COST_COIN",
    "BUY_COINS" to "BUY_COINS",
    "USR_AGREEEMENT" to "USR_AGREEEMENT",
    "USR_PRIV_POLICY" to "USR_PRIV_POLICY",
    "USR_SHARE_LIST" to "USR_SHARE_LIST",
    "VIP_SERVICE" to "VIP_SERVICE",
    "SEND_COIN_ENABLE" to "SEND_COIN_ENABLE",
    "NEW_USER_COIN" to "NEW_USER_COIN"
)
