/*
 * Holds one recommended-list entry with twenty fields, of which only thumbnail, id and title are
 * required and marked @JsonNotNull; every other field is nullable and defaults to null, so a
 * caller can omit it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyRecommendListItemType (
    @JsonNotNull
    open var thumbnail: String
, 
    open var nickname: String? = null
, 
    @JsonNotNull
    open var id: Number
, 
    open var rec_type: String? = null
, 
    open var headimgurl: String? = null
, 
    @JsonNotNull
    open var title: String
, 
    open var price: String? = null
, 
    open var view_count: Number? = null
, 
    open var lat: Number? = null
, 
    open var lng: Number? = null
, 
    open var nation_code: Number? = null
, 
    open var nation: Number? = null
, 
    open var city: Number? = null
, 
    open var location: String? = null
, 
    open var is_online: Number? = null
, 
    open var theme: String? = null
, 
    open var gender: Number? = null
, 
    open var vip_expired_at: String? = null
, 
    open var love_count: Number? = null
, 
    open var role: String? = null
, ): UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a new object, in a MyRecommendListItemTypeReactiveObject
     * together with the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyRecommendListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
