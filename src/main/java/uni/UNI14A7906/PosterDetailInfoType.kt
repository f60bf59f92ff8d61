/*
 * Carries the fields of a poster detail record on a UTSReactiveObject. The constructor takes every
 * field, with the nullable ones defaulting to null, and the init block copies them onto the open
 * properties. __v_create is the hook that wraps the instance in
 * PosterDetailInfoTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Parameters without a default are id, poster_type, gender, view_count, uid, created_at,
 * last_login_at and media_count, so a caller must supply these eight.
 */
open class PosterDetailInfoType (nickname: String? = null, id: Number, birthday: String? = null, poster_type: Number, medias: UTSArray<PosterDetailMediaType>? = null, content: String? = null, gender: Number, view_count: Number, love_count: Number? = null, is_love: Number? = null, uid: Number, headimgurl: String? = null, created_at: String, theme: String? = null, last_login_at: String, vip_expired_at: String? = null, media_count: Number, comment_count: Number? = null, lat: Number? = null, lng: Number? = null, location: String? = null, nation: String? = null, nation_code: String? = null, province: String? = null, city: String? = null, is_online: Number? = null, role: String? = null): UTSReactiveObject() {
    open var nickname: String? = null
    @JsonNotNull
    open var id: Number = 0
    open var birthday: String? = null
    @JsonNotNull
    open var poster_type: Number = 0
    open var medias: UTSArray<PosterDetailMediaType>? = null
    open var content: String? = null
    @JsonNotNull
    open var gender: Number = 0
    @JsonNotNull
    open var view_count: Number = 0
    open var love_count: Number? = null
    open var is_love: Number? = null
    @JsonNotNull
    open var uid: Number = 0
    open var headimgurl: String? = null
    @JsonNotNull
    open var created_at: String = ""
    open var theme: String? = null
    @JsonNotNull
    open var last_login_at: String = ""
    open var vip_expired_at: String? = null
    @JsonNotNull
    open var media_count: Number = 0
    open var comment_count: Number? = null
    open var lat: Number? = null
    open var lng: Number? = null
    open var location: String? = null
    open var nation: String? = null
    open var nation_code: String? = null
    open var province: String? = null
    open var city: String? = null
    open var is_online: Number? = null
    open var role: String? = null
    /**
     * The wrapper receives this same instance, not a copy, together with the three flags, and the
     * declared return type is the general UTSReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterDetailInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block, coming last,
     * decides the stored values; placed above the declarations, its assignments would be
     * overwritten by the defaults.
     */
    init {
        this.nickname = nickname
        this.id = id
        this.birthday = birthday
        this.poster_type = poster_type
        this.medias = medias
        this.content = content
        this.gender = gender
        this.view_count = view_count
        this.love_count = love_count
        this.is_love = is_love
        this.uid = uid
        this.headimgurl = headimgurl
        this.created_at = created_at
        this.theme = theme
        this.last_login_at = last_login_at
        this.vip_expired_at = vip_expired_at
        this.media_count = media_count
        this.comment_count = comment_count
        this.lat = lat
        this.lng = lng
        this.location = location
        this.nation = nation
        this.nation_code = nation_code
        this.province = province
        this.city = city
        this.is_online = is_online
        this.role = role
    }
}
