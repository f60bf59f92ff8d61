package uni.UNI14A7906

import io.dcloud.uts.toString

/**
 * The post-detail store: the id of the post the detail page shows and its loaded detail, shared by
 * the page and its components (the author tag compares a commenter with detail.uid). Reactive, so
 * readers re-render when the detail is set or updated.
 */
@JvmField
val posterDetailState: PosterDetailType = PosterDetailType(id = 0).__v_create(false, false, false) as PosterDetailType

/**
 * Sets the post shown: its id, its detail (null while loading or when loading failed) and whether
 * it is loading.
 */
fun setPosterDetail(id: Number, info: PosterDetailInfoType?, loading: Boolean) {
    // All three fields are overwritten on each call, so switching posts with null info clears the
    // previous detail.
    posterDetailState.id = id
    posterDetailState.detail = info
    posterDetailState.loading = loading
}

/** Replaces the shown post's detail (after a like or unlike). */
fun updatePosterDetail(info: PosterDetailInfoType) {
    // id and loading are left untouched; only the detail changes.
    posterDetailState.detail = info
}

/** Opens a post's detail page. */
val navPosterDetail = fun(id: Number) {
    // The id goes into the query in base 10, e.g. 42 gives "?id=42".
    goPage("/pages/poster-detail/poster-detail?id=" + id.toString(10))
}
