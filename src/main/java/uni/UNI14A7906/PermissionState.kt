package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * The privacy-switch codes: the key of each switch in the user's permission list, and the value
 * that means the switch is on (OPEN; off is 0).
 */
val permissionCode: UTSJSONObject = _uO(
    "OPEN" to 1,
    "SYSTEM_NOTICE" to "system_notice",
    "CHAT_NOTICE" to "chat_notice",
    "POSTER_COMMENT_NOTICE" to "poster_comment_notice",
    "POSTER_LOVE_NOTICE" to "poster_love_notice",
    "PERSON_RECOMMEND" to "person_recommend"
)

/**
 * The permission store: the signed-in user's privacy switches (key -> 1/0), shared by every page;
 * null until loaded. Reactive, so the privacy page re-renders when setPermissionState changes it.
 */
@JvmField
val permissionState: PermissionStateType = PermissionStateType(permission = null).__v_create(false, false, false) as PermissionStateType

/** Replaces the stored switches; null clears them. */
fun setPermissionState(permission: UTSJSONObject?) {
    // Replaces the whole switch map, so an object holding only some switches drops the others
    // rather than merging them in.
    permissionState.permission = permission
}
