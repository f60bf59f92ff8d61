/*
 * Holds the three required fields of a comment form; __v_create passes this instance and the
 * readonly, shallow and skip flags to CommentFormTypeReactiveObject and returns that wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CommentFormType(
  @JsonNotNull
  open var parent_id: Number,
  @JsonNotNull
  open var comment_id: Number,
  @JsonNotNull
  open var content: String
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CommentFormTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
