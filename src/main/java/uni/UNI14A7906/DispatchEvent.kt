package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Events a dialog or sub-page sends back to the page that opened it, with $emit: the write page's
 * place and topic dialogs (POSTER_LOCATION_SELECT, with "location" or "theme" as second argument)
 * and the profile editors (EDIT_USER_CHANGE).
 */
val dispatchEvent: UTSJSONObject = _uO(
    "POSTER_LOCATION_SELECT" to "POSTER_LOCATION_SELECT",
    "EDIT_USER_CHANGE" to "EDIT_USER_CHANGE"
)
