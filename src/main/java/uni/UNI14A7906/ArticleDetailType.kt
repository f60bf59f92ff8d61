/*
 * Holds an article's view number, title, content, created_at string and numeric id, all required
 * when read from JSON.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleDetailType (
    @JsonNotNull
    open var view: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var id: Number,
) : UTSReactiveObject() {
    /**
     * Wraps this instance in ArticleDetailTypeReactiveObject with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject	{
        return ArticleDetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
