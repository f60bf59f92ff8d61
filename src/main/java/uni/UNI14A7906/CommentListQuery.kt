/*
 * Query object for the comment list, keyed by the current poster's id.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class CommentListQuery(detailInfo: ComputedRef<PosterDetailInfoType?>) : UTSJSONObject() {
  var poster_id: Number?
  init {
    // Stays null while the poster detail has not loaded.
    this.poster_id = detailInfo.value?.id
  }
}
