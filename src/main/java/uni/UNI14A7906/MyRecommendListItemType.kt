package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyRecommendListItemType (
    @JsonNotNull
    var thumbnail: String
, 
    var nickname: String? = null
, 
    @JsonNotNull
    var id: Number
, 
    var rec_type: String? = null
, 
    var headimgurl: String? = null
, 
    @JsonNotNull
    var title: String
, 
    var price: String? = null
, 
    var view_count: Number? = null
, 
    var lat: Number? = null
, 
    var lng: Number? = null
, 
    var nation_code: Number? = null
, 
    var nation: Number? = null
, 
    var city: Number? = null
, 
    var location: String? = null
, 
    var is_online: Number? = null
, 
    var theme: String? = null
, 
    var gender: Number? = null
, 
    var vip_expired_at: String? = null
, 
    var love_count: Number? = null
, 
    var role: String? = null
, ): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyRecommendListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
