package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise

/** What the more-action sheet acts on: a post (POSTER_PAGE) or a user (USER_PAGE). */
val moreActionType: UTSJSONObject = _uO(
    "POSTER_PAGE" to "POSTER_PAGE",
    "USER_PAGE" to "USER_PAGE"
)

/** The more-action store: the kind of thing the sheet was opened for and that thing. */
val moreState: MoreStateType = MoreStateType(type = "").__v_create(false, false, false) as MoreStateType

/** Sets what the more-action sheet and the report form act on, before they open. */
fun setMoreState(type: String, data: Any?) {
    // Both fields are replaced together, so the sheet never pairs a new type with the previous
    // data.
    moreState.type = type
    // data must be a UTSObject or null; any other value makes this cast throw.
    moreState.data = data as UTSObject?
}

/** The report reasons store, loaded once from the server. */
val reasonState: ReasonStateType = ReasonStateType(reasons = UTSArray()).__v_create(false, false, false) as ReasonStateType

/**
 * Replaces the whole list rather than merging into the existing reasons.
 */
fun setState(reasons: UTSArray<ReasonItemType>) {
    reasonState.reasons = reasons
}

/** The report reasons, fetched the first time (riskReasonsLoader). */
fun getRiskReasons(): UTSPromise<UTSArray<ReasonItemType>> {
    // The suspending loader is wrapped so callers can await it as a promise.
    return wrapUTSPromise(suspend { riskReasonsLoader() })
}
