/*
 * Shows another member's profile page for the uid passed in the page options, with a fading header
 * bar, a collapsing info header, follow and chat actions, and a two-tab swiper with a sliding
 * indicator. onLoad fetches the member into userDetail, and the render function produces nothing
 * until that value is set. A watch on userDetail then waits for layout, measures the swiper and
 * the tab elements, and places the indicator. Swiper transition and finish events move the
 * indicator using the cached tab rectangles. Scroll events fade the header and swap its light and
 * dark icon sets by writing element styles directly, and computed values build the description
 * line and the follow button state.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperElement
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives in the companion setup function; the constructor only
 * forwards the instance and renderer to Page.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserPageUserPage : Page {
  @Suppress("PROTECTED_ACCESS_FROM_INLINE")
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
  }
  companion object {
    @Suppress("MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    var setup: (props: GenPagesUserPageUserPage) -> Any? = fun(__props: GenPagesUserPageUserPage): Any? {
  val _instance = getCurrentInstance()!!
  @Suppress("UNUSED_VARIABLE") val _ctx = _instance.proxy as GenPagesUserPageUserPage
  @Suppress("UNUSED_VARIABLE") val _cache = _instance.renderCache
  val love = ref<Boolean>(false)
  val loveRef = ref<UniElement?>(null)
  val loveAniRef = ref<ComponentPublicInstance?>(null)
  val loveAniLeft = ref<Number>(0)
  // Computed once at setup from the safe-area top inset plus 44 and not reactive; it sets the
  // height of the row holding the chat and follow buttons.
  val topFixedHeight = uni_getWindowInfo().safeAreaInsets.top + 44
  val swiper = ref<UniSwiperElement?>(null)
  val swiperWidth = ref<Number>(0)
  val swiperTabsRect = ref<UTSArray<SwiperTabsItem>>(UTSArray())
  val swipertab = ref<UTSArray<UniElement>>(UTSArray())
  val indicator = ref<UniElement?>(null)
  val swiperIndex = ref<Number>(0)
  val animationFinishIndex = ref<Number>(0)
  val headerPannel = ref<UniElement?>(null)
  val infoPannel = ref<UniElement?>(null)
  val backRef = ref<UniElement?>(null)
  val backReverseRef = ref<UniElement?>(null)
  val moreRef = ref<UniElement?>(null)
  val moreReverseRef = ref<UniElement?>(null)
  val headRef = ref<UniElement?>(null)
  val userDetail = ref<MemberInfoType?>(null)
  val followRef = ref<UniElement?>(null)
  val followedRef = ref<UniElement?>(null)
  // Member uid parsed from the load options; it stays 0 when no uid option arrives, and
  // getDetailInfo still runs with it.
  var pageId: Number = 0
  // whether the header currently shows its light variant
  var isLight = false
  // Two swiper pages; only the list's length is read here, to clamp the next index in
  // onSwiperTransition.
  val swiperList = ref(_uA(
    SwiperViewItem("recommend", "UpdatedDate", "关于", true),
    SwiperViewItem("follow", "FreeHot", "动态", false)
  ))
  val handleReturnBtnClick = fun() {
    goBack(1)
  }
  // Function ref used by both tab views; each call appends, so swipertab order follows the order
  // in which the tab elements are reported, and cacheTabItemsSize treats that order as tab
  // indices.
  val setSwiperTabRef = fun(el: UniViewElementImpl) {
    swipertab.value.push(el)
  }
  // Linear interpolation: with start 10, end 110 and t 0.25 the result is 35, and t 1 returns end.
  fun gen_lerpNumber_fn(start: Number, end: Number, t: Number): Number {
    return start + (end - start) * t
  }
  val lerpNumber = ::gen_lerpNumber_fn
  // Rebuilds swiperTabsRect from scratch using each tab element's offsetLeft and offsetWidth. If a
  // read throws, the error is logged and the rectangles gathered so far stay in place. It must run
  // after layout, which the userDetail watch arranges.
  fun gen_cacheTabItemsSize_fn(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
      swiperTabsRect.value = UTSArray()
      try {
        var i: Number = 0
        while (i < swipertab.value.length) {
          val element = swipertab.value[i]
          val x = element.offsetLeft
          val w = element.offsetWidth
          swiperTabsRect.value.push(SwiperTabsItem(x = x, w = w))
          i++
        }
      } catch (e: Throwable) {
        console.error("cacheTabItemsSize", e)
      }
    })
  }
  val cacheTabItemsSize = ::gen_cacheTabItemsSize_fn
  // Places the indicator between two tabs: progress 0 sits on current and 1 on target, and both
  // indices must already exist in swiperTabsRect. Example: tab 0 at x 0 with width 100 and tab 1
  // at x 100 with width 100, at progress 0.4, give x 40, w 100 and left 88.
  fun gen_updateTabIndicator_fn(current: Number, target: Number, progress: Number) {
    val currentRect = swiperTabsRect.value[current]
    val targetRect = swiperTabsRect.value[target]
    val x = lerpNumber(currentRect.x, targetRect.x, progress)
    val w = lerpNumber(currentRect.w, targetRect.w, progress)
    // the indicator is 1px wide and scaled horizontally to the tab width
    val left = x + w / 2 - 2
    indicator.value?.style?.setProperty("transform", "translateX(" + left.toString(10) + "px) scaleX(" + w.toString(10) + ")")
  }
  val updateTabIndicator = ::gen_updateTabIndicator_fn
  // dx is measured from the page where the last animation finished, so animationFinishIndex is the
  // base. Example with swiperWidth 375 and base 0: dx 150 gives remainder 150 and moveIndex 0.4,
  // which parseInt turns into 0, so current is 0, next is 1 and progress is 0.4. Swiping back from
  // base 1 with dx -100 gives current 1, next 0 and progress about 0.27. The math depends on
  // swiperWidth being set by the userDetail watch.
  fun gen_onSwiperTransition_fn(e: UniSwiperTransitionEvent) {
    val offsetX = e.detail.dx
    val remainder = offsetX % swiperWidth.value
    val moveIndex = offsetX / swiperWidth.value
    // parseInt on the string form truncates toward zero, so whole pages already passed are added
    // to the base and the fraction stays in remainder.
    val current = animationFinishIndex.value + parseInt(moveIndex + "")
    // next is clamped to the list's range: on the last page a positive remainder keeps next equal
    // to current, and on page 0 a negative one does the same.
    val next = if (remainder > 0 && current < swiperList.value.length - 1) {
      current + 1
    } else if (remainder < 0 && current > 0) {
      current - 1
    } else {
      current
    }
    val progress = Math.abs(remainder) / swiperWidth.value
    updateTabIndicator(current, next, progress)
  }
  val onSwiperTransition = ::gen_onSwiperTransition_fn
  // Does nothing when index already equals swiperIndex, so the indicator snap at progress 1
  // happens only on a real change.
  fun gen_setSwiperIndex_fn(index: Number, updateIndicator: Boolean) {
    if (!numberEquals(swiperIndex.value, index)) {
      swiperIndex.value = index
      if (updateIndicator) {
        updateTabIndicator(index, index, 1)
      }
    }
  }
  val setSwiperIndex = ::gen_setSwiperIndex_fn
  // Updates the selected index and snaps the indicator, then records the finished page as the base
  // that onSwiperTransition adds its offsets to.
  fun gen_onSwiperAnimationfinish_fn(e: UniSwiperAnimationFinishEvent) {
    setSwiperIndex(e.detail.current, true)
    animationFinishIndex.value = e.detail.current
  }
  val onSwiperAnimationfinish = ::gen_onSwiperAnimationfinish_fn
  // Drives the header from the vertical scroll offset. Example with the info panel 420 high and
  // the header 88 high: headerMaxHeight is 200, and at scrollTop 300 ration is 0.5. At that point
  // 300 plus 88 is not above 420, so the light icons stay. At 340 the sum is 428, which exceeds
  // 420, so the dark reverse icons replace them; ration reaches 1 at scrollTop 400.
  val onScroll = fun(e: UniScrollEvent) {
    val scrollTop = e.detail.scrollTop
    console.log(scrollTop)
    console.log("infopannel", infoPannel.value?.offsetHeight)
    // Both panels must be rendered; these reads assert non-null, which holds once userDetail is
    // loaded, since the scroll-view exists only then.
    val headerHeight = infoPannel.value?.offsetHeight!!
    val actbtnHeight = headerPannel.value?.offsetHeight!!
    val headerMaxHeight = (headerHeight - 20) / 2
    val coverScrollStop = scrollTop + actbtnHeight > headerHeight
    if (scrollTop > headerMaxHeight) {
      var ration = (scrollTop - headerMaxHeight) / headerMaxHeight
      if (ration < 0) {
        ration = 0
      }
      console.log("ration", ration)
      // isLight remembers the last applied icon set, so the four display writes run only when
      // coverScrollStop flips.
      if (isLight != coverScrollStop) {
        backRef.value?.style?.setProperty("display", if (coverScrollStop) {
          "none"
        } else {
          "flex"
        }
)
        backReverseRef.value?.style?.setProperty("display", if (coverScrollStop) {
          "flex"
        } else {
          "none"
        }
)
        moreRef.value?.style?.setProperty("display", if (coverScrollStop) {
          "none"
        } else {
          "flex"
        }
)
        moreReverseRef.value?.style?.setProperty("display", if (coverScrollStop) {
          "flex"
        } else {
          "none"
        }
)
        isLight = coverScrollStop
      }
      // Past the threshold the small header avatar is shown with opacity equal to ration. The bar
      // background alpha and the back-button shade are set from ration as well.
      headRef.value?.style?.setProperty("display", "flex")
      headRef.value?.style?.setProperty("opacity", "" + ration.toString(10))
      headerPannel.value?.style?.setProperty("backgroundColor", "rgba(255,255,255," + ration.toString(10) + ")")
      backRef.value?.style?.setProperty("backgroundColor", "rgba(0,0,0," + (0.3 * (1 - ration)).toString(10) + ")")
    } else {
      // Below the threshold the bar resets to transparent and the header avatar hides; isLight and
      // the icon display values are left as they were.
      headerPannel.value?.style?.setProperty("backgroundColor", "transparent")
      backRef.value?.style?.setProperty("backgroundColor", "rgba(0,0,0,0.3)")
      moreRef.value?.style?.setProperty("backgroundColor", "rgba(0,0,0,0.3)")
      headRef.value?.style?.setProperty("display", "none")
      headRef.value?.style?.setProperty("opacity", "0")
    }
  }
  // Gender label for values 1 or 2 plus an age from birthday, joined with a middle dot when both
  // exist; gender 2 with age 25 gives "女·25岁". The result is empty when no detail is loaded or
  // neither field applies.
  val userDesc = computed(fun(): String {
  if (userDetail.value == null) {
    return ""
  }
  var gender = ""
  if (numberEquals(userDetail.value?.gender, 1)) {
    gender += "男"
  }
  if (numberEquals(userDetail.value?.gender, 2)) {
    gender += "女"
  }
  if (userDetail.value!!.birthday != null) {
    gender += "" + (if (gender != "") "·" else "") + getAgeByBirthday(userDetail.value!!.birthday!!).toString(10) + '岁';
  }
  return gender
}
)
  // Reads the current user's location from the shared state__2 object, so it recomputes when that
  // value changes.
  val currentUserLocation = computed(fun(): UserLocationType? {
  return state__2.currentUserLocation
}
)
  // Needs all four coordinates, and getDistance takes longitude before latitude. Distances under
  // 60000 are shown: above 1000 as kilometres with one decimal, otherwise rounded up in metres.
  // For example, 2345.6 gives "2.3km", 850.2 gives "851m" and exactly 1000 gives "1000m"; 60000 or
  // more gives "".
  val distance = computed(fun(): String {
  val lat1 = currentUserLocation.value?.lat
  val lng1 = currentUserLocation.value?.lng
  val lat2 = userDetail.value?.lat
  val lng2 = userDetail.value?.lng
  if (lat1 != null && lng1 != null && lat2 != null && lng2 != null) {
    val distanceValue = getDistance(lng1, lat1, lng2, lat2)
    if (distanceValue < 60000) {
      if (distanceValue > 1000) {
        return (distanceValue / 1000).toFixed(1) + "km";
      } else {
        return Math.ceil(distanceValue).toString(10) + "m";
      }
    }
  }
  return ""
}
)
  // Joins the location, distance, online flag and follower count with a middle dot, as in
  // "<city>·851m·在线·12粉丝". A nation_code other than chinaCode shows the nation; otherwise the city
  // is shown and asserted non-null. A missing follow_count counts as 0, so the follower part is
  // always present.
  val userDesc2 = computed(fun(): String {
  console.log("userDesc distance")
  if (userDetail.value == null) {
    return ""
  }
  val descArr: UTSArray<String> = UTSArray()
  if (userDetail.value!!.nation_code != null) {
    if (userDetail.value!!.nation_code != chinaCode) {
      descArr.push(shortAddressName(userDetail.value!!.nation))
    } else {
      descArr.push(shortAddressName(userDetail.value!!.city!!))
    }
  }
  if (distance.value.length > 0) {
    descArr.push(distance.value)
  }
  if (numberEquals(userDetail.value!!.is_online, 1)) {
    descArr.push("在线")
  }
  descArr.push("" + (if (userDetail.value!!.follow_count != null) {
    userDetail.value!!.follow_count!!
  } else {
    0
  }).toString(10) + "粉丝")
  return descArr.join("·")
}
)
  // True only for a loaded detail whose is_follow is above 0; a null value counts as not followed.
  val isFollowed = computed(fun(): Boolean {
  if (userDetail.value != null && userDetail.value!!.is_follow != null) {
    return userDetail.value!!.is_follow!! > 0
  }
  return false
}
)
  // Shows one of the two follow buttons and hides the other. It also reads the element refs, so it
  // reruns when they are first assigned after render; before that, the optional-call writes do
  // nothing.
  watchEffect(fun() {
  if (isFollowed.value) {
    followedRef.value?.style?.setProperty("display", "flex")
    followRef.value?.style?.setProperty("display", "none")
  } else {
    followRef.value?.style?.setProperty("display", "flex")
    followedRef.value?.style?.setProperty("display", "none")
  }
}
)
  // Passes the ref objects themselves, not their values, to the top-level handleFollow of the same
  // name, so that function receives the live refs.
  val handleFollow = fun(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
      uni.UNI14A7906.handleFollow(userDetail, isFollowed)
    })
  }
  // Assigning userDetail makes the template render the page and triggers the userDetail watch that
  // measures the layout.
  val getDetailInfo = fun(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
      userDetail.value = await(getMemberInfo(pageId))
    })
  }
  // setMoreState receives the USER_PAGE entry of moreActionType and the current detail before the
  // dialog page opens; a failure to open is only logged.
  val handleMoreActionClick = fun() {
    setMoreState(moreActionType["USER_PAGE"] as String, userDetail.value)
    uni_openDialogPage(OpenDialogPageOptions(
      url = "/pages/more-action/more-action",
      animationType = "fade-in",
      fail = fun(err: OpenDialogPageFail) {
        console.error("openerror", err)
      }
    ))
  }
  // Each tap plays the love animation and a 150 ms scale bounce, which matches the 150ms
  // transition in the love-button style. The love flag limits makeLoveLog and the toast to once
  // per page instance. The uid is asserted, which holds because the button renders only with a
  // loaded detail.
  val handleLoveIconClick = fun() {
    loveAniRef.value?.`$callMethod`("start")
    loveRef.value?.style?.setProperty("transform", "scale(1.1)")
    setTimeout(fun(){
      loveRef.value?.style?.setProperty("transform", "scale(1)")
    }, 150)
    if (!love.value) {
      love.value = true
      makeLoveLog(userDetail.value?.uid!!)
      uni_showToast(ShowToastOptions(title = "心意已送达"))
    }
  }
  // The uid option arrives as a string and is parsed to a number; the fetch starts even when the
  // option is absent.
  onLoad(fun(options: OnLoadOptions){
    if (options != null && options["uid"] != null) {
      pageId = parseInt(options["uid"] as String)
    }
    getDetailInfo()
  }
)
  onReady(fun() {}
)
  // Runs for each new non-null detail, with nextTick waiting for the render. The promise chain
  // measures the swiper width, rebuilds the tab rectangles, and only then snaps the indicator to
  // swiperIndex, because updateTabIndicator needs both. loveAniLeft is copied from the love
  // button's offsetLeft for the animation component.
  watch(userDetail, fun(detail: MemberInfoType?){
    console.log("watch detail", detail)
    if (detail != null) {
      nextTick(fun(){
        // wait for the layout before measuring the swiper and the tabs
        setTimeout(fun(){
          if (swiper.value != null) {
            swiper.value!!.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect): UTSPromise<Unit> {
              swiperWidth.value = rect.width
              return cacheTabItemsSize()
            }
).then(fun(){
              updateTabIndicator(swiperIndex.value, swiperIndex.value, 1)
            }
)
          }
          loveAniLeft.value = loveRef.value?.offsetLeft!!
        }, 500)
        console.log("headp", headerPannel.value)
      }
)
    }
  }
)
  return fun(): Any? {
    val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
    val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
    val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
    val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
    val _component_h_vip = resolveEasyComponent("h-vip", GenComponentsHVipHVipClass)
    val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
    val _component_h_role_tag = resolveEasyComponent("h-role-tag", GenComponentsHRoleTagHRoleTagClass)
    val _component_chat_button = resolveEasyComponent("chat-button", GenComponentsChatButtonChatButtonClass)
    // Until userDetail is set only a placeholder comment node renders, so every element ref
    // declared above stays null until then.
    return if (unref(userDetail) != null) {
      // The fixed header holds two copies of the back and more icons, one light and one dark; the
      // .reverse copies start hidden, and onScroll swaps the two by setting display.
      _cE("view", _uM("key" to 0, "class" to "flex-fill"), _uA(
        _cE("view", _uM("class" to "header", "ref_key" to "headerPannel", "ref" to headerPannel), _uA(
          _cV(_component_status_bar),
          _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
            _cE("view", _uM("class" to "header-between flex-row flex-justify-start flex-items-center", "onClick" to handleReturnBtnClick), _uA(
              _cE("view", _uM("class" to "action-icon flex-row flex-center", "ref_key" to "backRef", "ref" to backRef), _uA(
                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#f8f8f8"))
              ), 512 /* NEED_PATCH */),
              _cE("view", _uM("class" to "action-icon flex-row flex-center reverse", "ref_key" to "backReverseRef", "ref" to backReverseRef), _uA(
                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#191919"))
              ), 512 /* NEED_PATCH */)
            )),
            _cE("view", _uM("class" to "flex-fill flex-center"), _uA(
              _cE("view", _uM("ref_key" to "headRef", "ref" to headRef, "class" to "header-avatar"), _uA(
                _cV(_component_h_avatar, _uM("size" to 34, "radius" to 34, "url" to unref(userDetail)?.headimgurl), null, 8 /* PROPS */, _uA(
                  "url"
                ))
              ), 512 /* NEED_PATCH */)
            )),
            _cE("view", _uM("class" to "header-between flex-row flex-justify-end"), _uA(
              _cE("view", _uM("class" to "action-icon flex-row flex-center", "onClick" to handleMoreActionClick, "ref_key" to "moreRef", "ref" to moreRef), _uA(
                _cV(_component_h_icon, _uM("type" to "gengduo", "size" to 18, "color" to "#f8f8f8"))
              ), 512 /* NEED_PATCH */),
              _cE("view", _uM("class" to "action-icon flex-row flex-center reverse", "onClick" to handleMoreActionClick, "ref_key" to "moreReverseRef", "ref" to moreReverseRef), _uA(
                _cV(_component_h_icon, _uM("type" to "gengduo", "size" to 18, "color" to "#191919"))
              ), 512 /* NEED_PATCH */)
            ))
          ))
        ), 512 /* NEED_PATCH */),
        _cE("scroll-view", _uM("direction" to "vertical", "type" to "nested", "class" to "flex-fill scroll-cls", "onScroll" to onScroll, "bounces" to false, "show-scrollbar" to false), _uA(
          _cE("nested-scroll-header", null, _uA(
            _cE("view", _uM("class" to "info", "ref_key" to "infoPannel", "ref" to infoPannel), _uA(
              _cE("view", _uM("class" to "info-header-bg"), _uA(
                _cE("image", _uM("class" to "info-header-bg-image", "src" to ("" + (if (unref(userDetail)?.headimgurl != null) {
                  // The background uses headimgurl, or defaultBackImage when headimgurl is absent,
                  // followed by "?" and the blurStyle string.
                  unref(userDetail)?.headimgurl!!
                } else {
                  unref(defaultBackImage)
                }) + '?' + unref(blurStyle)), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                  "src"
                )),
                _cE("view", _uM("class" to "info-header-bg-mask"))
              )),
              _cE("view", _uM("class" to "info-header"), _uA(
                _cE("view", _uM("class" to "info-header-content"), _uA(
                  _cV(_component_status_bar),
                  _cE("view", _uM("class" to "flex-fill info-header-content-section flex-center"), _uA(
                    _cE("view", _uM("class" to "avatar flex-center flex-row"), _uA(
                      _cV(_component_h_avatar, _uM("url" to unref(userDetail)?.headimgurl, "size" to 100, "radius" to 100), null, 8 /* PROPS */, _uA(
                        "url"
                      ))
                    ))
                  ))
                ))
              )),
              _cE("view", _uM("class" to "info-body"), _uA(
                _cE("view", _uM("class" to "info-body-header"), _uA(
                  _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                    _cV(_component_h_nickname, _uM("nickname" to unref(userDetail)?.nickname, "style" to _nS(_uM("font-size" to "20px", "font-weight" to "bold"))), null, 8 /* PROPS */, _uA(
                      "nickname",
                      "style"
                    )),
                    if (unref(userDetail)?.vip_expired_at != null) {
                      // The h-vip badge is added only when vip_expired_at is set; otherwise a
                      // placeholder comment keeps the child slot.
                      _cV(_component_h_vip, _uM("key" to 0))
                    } else {
                      _cC("v-if", true)
                    }
                  )),
                  _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("margin-top" to "4px"))), _uA(
                    _cV(_component_h_gender_age, _uM("gender" to unref(userDetail)?.gender, "birthday" to unref(userDetail)?.birthday), null, 8 /* PROPS */, _uA(
                      "gender",
                      "birthday"
                    )),
                    if (unref(userDetail)?.role != null) {
                      // The role tag appears only when role is non-null, and receives that role as
                      // its text.
                      _cV(_component_h_role_tag, _uM("key" to 0, "text" to unref(userDetail)?.role), null, 8 /* PROPS */, _uA(
                        "text"
                      ))
                    } else {
                      _cC("v-if", true)
                    }
                  ), 4 /* STYLE */),
                  _cE("text", _uM("class" to "user-extra-desc"), _tD(unref(userDesc2)), 1 /* TEXT */),
                  _cE("view", _uM("class" to "love-button flex-center", "ref_key" to "loveRef", "ref" to loveRef, "onClick" to handleLoveIconClick), _uA(
                    if (isTrue(!unref(love))) {
                      // Outline or filled heart icon chosen by love; the distinct keys make the
                      // two separate nodes when love changes.
                      _cV(_component_h_icon, _uM("key" to 0, "type" to "xindong-", "color" to "#dc3c14", "size" to 30))
                    } else {
                      _cV(_component_h_icon, _uM("key" to 1, "type" to "xindong-1", "color" to "#dc3c14", "size" to 30))
                    },
                    _cE("text", _uM("class" to "love-button-text"), "想认识")
                  ), 512 /* NEED_PATCH */)
                ))
              ))
            ), 512 /* NEED_PATCH */)
          )),
          _cE("nested-scroll-body", null, _uA(
            _cE("view", _uM("class" to "flex-fill"), _uA(
              _cE("view", _uM("style" to _nS(_uA(
                _uM("padding" to "0 18px"),
                _uM("height" to (topFixedHeight + "px"))
              )), "class" to "flex-justify-center"), _uA(
                _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-between"), _uA(
                  _cV(_component_chat_button, _uM("other" to unref(userDetail)?.uid, "source" to unref(sourceType)["USER_PAGE"]), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                      // Slot content shown inside chat-button, which itself receives the member
                      // uid and the USER_PAGE entry of sourceType.
                      return _uA(
                        _cE("view", _uM("class" to "chat-button flex-center flex-row main-linear"), _uA(
                          _cV(_component_h_icon, _uM("type" to "dazhaohu", "size" to 20, "color" to "#fff")),
                          _cE("text", _uM("class" to "chat-button-text", "style" to _nS(_uM("margin-left" to "4px"))), "打招呼", 4 /* STYLE */)
                        ))
                      )
                    }
                    ),
                    "_" to 1
                  ), 8 /* PROPS */, _uA(
                    "other",
                    "source"
                  )),
                  _cE("view", _uM("class" to "follow-button flex-center flex-row", "onClick" to handleFollow, "ref_key" to "followRef", "ref" to followRef), _uA(
                    _cV(_component_h_icon, _uM("type" to "a-shapefollowpressedfalse", "size" to 18, "color" to "#4a4a4a")),
                    _cE("text", _uM("class" to "follow-button-text"), "关注")
                  ), 512 /* NEED_PATCH */),
                  _cE("view", _uM("class" to "follow-button flex-center flex-row followed", "onClick" to handleFollow, "ref_key" to "followedRef", "ref" to followedRef), _uA(
                    _cV(_component_h_icon, _uM("type" to "a-shapefollowedpressedfalse", "size" to 18, "color" to "#5e5e5e")),
                    _cE("text", _uM("class" to "follow-button-text followed"), "已关注")
                  ), 512 /* NEED_PATCH */)
                ))
              ), 4 /* STYLE */),
              _cE("view", _uM("class" to "user-tab flex-row flex-items-center"), _uA(
                _cE("view", _uM("ref" to setSwiperTabRef, "class" to _nC(_uA(
                  "user-tab-item flex-center flex-fill",
                  _uA(if (numberEquals(unref(swiperIndex), 0)) "active" else "")
                )), "onClick" to fun(){
                  // Tab taps set swiperIndex directly and the swiper's current follows it. When
                  // animationfinish arrives, setSwiperIndex finds the index unchanged and skips
                  // its snap. The label picks a pronoun from a three-entry array indexed by the
                  // asserted gender, so gender 2 gives "关于她" and gender 0 adds nothing.
                  swiperIndex.value = 0
                }), _uA(
                  _cE("text", _uM("class" to _nC(_uA(
                    "user-tab-item-text",
                    _uA(if (numberEquals(unref(swiperIndex), 0)) "active" else "")
                  ))), "关于" + _tD(_uA("", "他", "她")[unref(userDetail)?.gender!!]), 3 /* TEXT, CLASS */)
                ), 10 /* CLASS, PROPS */, _uA(
                  "onClick"
                )),
                _cE("view", _uM("ref" to setSwiperTabRef, "class" to _nC(_uA(
                  "user-tab-item flex-center flex-fill",
                  _uA(if (numberEquals(unref(swiperIndex), 1)) "active" else "")
                )), "onClick" to fun(){
                  // The second tab label appends poster_count, or 0 when poster_count is missing.
                  swiperIndex.value = 1
                }), _uA(
                  _cE("text", _uM("class" to _nC(_uA(
                    "user-tab-item-text",
                    _uA(if (numberEquals(unref(swiperIndex), 1)) "active" else "")
                  ))), "动态" + _tD(if (unref(userDetail)?.poster_count != null) {
                    unref(userDetail)?.poster_count
                  } else {
                    0
                  }), 3 /* TEXT, CLASS */)
                ), 10 /* CLASS, PROPS */, _uA(
                  "onClick"
                )),
                _cE("view", _uM("ref_key" to "indicator", "ref" to indicator, "class" to "user-tab-indicator"), null, 512 /* NEED_PATCH */)
              )),
              _cE("swiper", _uM("ref_key" to "swiper", "ref" to swiper, "current" to unref(swiperIndex), "indicator-dots" to false, "autoplay" to false, "class" to "flex-fill", "onTransition" to onSwiperTransition, "onAnimationfinish" to onSwiperAnimationfinish), _uA(
                _cE("swiper-item", _uM("item-id" to "recommend", "class" to "flex-fill"), _uA(
                  _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "associative-container" to "nested-scroll-view"), _uA(
                    _cV(unref(GenPagesUserPageComponentsInfoPannelClass), _uM("detailInfo" to unref(userDetail)), null, 8 /* PROPS */, _uA(
                      "detailInfo"
                    ))
                  ))
                )),
                _cE("swiper-item", _uM("item-id" to "follow", "class" to "flex-fill"), _uA(
                  _cV(unref(GenPagesUserPageComponentsPosterPannelClass), _uM("userId" to unref(userDetail)?.uid), null, 8 /* PROPS */, _uA(
                    "userId"
                  ))
                ))
              ), 40 /* PROPS, HYDRATE_EVENTS */, _uA(
                "current"
              ))
            ))
          ))
        ), 32 /* HYDRATE_EVENTS */),
        _cV(unref(GenPagesUserPageComponentsLoveAnimateClass), _uM("ref_key" to "loveAniRef", "ref" to loveAniRef, "left" to unref(loveAniLeft)), null, 8 /* PROPS */, _uA(
          "left"
        ))
      ))
    } else {
      // Placeholder comment node rendered while userDetail is still null.
      _cC("v-if", true)
    }
  }
}
    /**
     * Lazily merges this page's styles0 with GenApp.styles on first access.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ), _uA(
        GenApp.styles
      ))
    }
    /**
     * The getter rebuilds the map on every read, though styles reads it once through the lazy.
     * Nested keys such as ".header " and ".followed" hold variants for that context or modifier
     * class. The .reverse icons, .followed buttons and header-avatar start hidden until code
     * writes their display.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "header" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
          "header-content" to _pS(_uM("height" to 40)),
          "header-between" to _pS(_uM("width" to 80)),
          "action-icon" to _uM(".header " to _uM("width" to 36, "height" to 36, "backgroundColor" to "rgba(0,0,0,0.3)", "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear"), ".header .reverse" to _uM("backgroundColor" to "rgba(0,0,0,0)", "display" to "none")),
          "header-avatar" to _pS(_uM("display" to "none", "opacity" to 0)),
          "info" to _pS(_uM("backgroundColor" to "#ffffff")),
          "info-header" to _pS(_uM("width" to "100%", "height" to 250, "position" to "relative")),
          "info-header-bg" to _pS(_uM("width" to "100%", "height" to 300, "position" to "absolute", "top" to 0, "left" to 0)),
          "info-header-bg-image" to _pS(_uM("width" to "100%", "height" to "100%")),
          "info-header-bg-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.2)")),
          "info-header-content" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "100%", "height" to "100%", "paddingBottom" to 20)),
          "info-header-content-section" to _pS(_uM("marginTop" to 34)),
          "avatar" to _uM(".info-header-content " to _uM("borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.8)", "borderRightColor" to "rgba(255,255,255,0.8)", "borderBottomColor" to "rgba(255,255,255,0.8)", "borderLeftColor" to "rgba(255,255,255,0.8)")),
          "info-body" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to 0)),
          "info-body-header" to _pS(_uM("paddingTop" to 16, "paddingRight" to 18, "paddingBottom" to 0, "paddingLeft" to 18, "position" to "relative")),
          "user-extra-desc" to _pS(_uM("fontSize" to 14, "color" to "#adadad", "marginTop" to 8)),
          "chat-button" to _pS(_uM("width" to "460rpx", "height" to 44, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
          "chat-button-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold")),
          "follow-button" to _uM("" to _uM("width" to "190rpx", "height" to 44, "backgroundColor" to "#ededed", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear", "transform" to "rotateY(0deg)"), ".followed" to _uM("backgroundColor" to "#c9c9c9", "display" to "none")),
          "follow-button-text" to _uM("" to _uM("fontSize" to 16, "color" to "#111111"), ".followed" to _uM("color" to "#4a4a4a")),
          "user-tab-item" to _pS(_uM("position" to "relative", "height" to 40)),
          "user-tab-item-text" to _uM("" to _uM("fontSize" to 17, "color" to "#484848"), ".active" to _uM("color" to "#000000", "fontWeight" to "bold")),
          "user-tab-indicator" to _pS(_uM("width" to 1, "height" to 2, "backgroundColor" to "#0d0d0d", "position" to "absolute", "bottom" to 0, "left" to 0)),
          "love-button" to _pS(_uM("position" to "absolute", "top" to 16, "right" to 24, "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear")),
          "love-button-text" to _pS(_uM("fontSize" to 12, "color" to "#dc3c14", "fontWeight" to "bold")),
          "@TRANSITION" to _uM("action-icon" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "follow-button" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear"), "love-button" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear"))
        )
      }
    /**
     * Component options are empty, with no props, injects, emits or registered components; child
     * components are resolved inside the render function instead.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
