/*
 * Starts the app and registers every screen. main fills the framework's route list and config,
 * then mounts a root Vue app built from GenAppClass. Each GenXxxClass value hands a generated
 * class to CreateVueComponent with two factories, one for its VueComponentOptions and one for an
 * instance, and page instances also receive the renderer string. definePageRoutes binds route
 * paths to those values, and the tab bar reuses three of the same paths. xRequestPromise drives
 * one request through a chain of hooks with loading-indicator handling and at most one retry, and
 * checkUpgrade opens the upgrade page when the configured version is newer.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.UniTabBarItem
import io.dcloud.uniapp.framework.VueApp
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.createSSRApp
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Resolves to the Boolean that the onSuccess hook derives from the response body, or rejects with
 * a UTSError carrying the failing step's message. The steps run in order: merge the defaults with
 * instanceConfig, pass them through onRequest, send with updateViewCountRequestA, let onRequestEnd
 * accept, refuse or defer, check that the body is present, let onRequestMonitor approve it, then
 * convert. For example, with loading = true and every hook approving, the indicator is shown once
 * and hidden once, just before the result is returned; every rejection path also hides it before
 * throwing.
 */
fun xRequestPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
    // An anonymous TypeToken subclass keeps Boolean as a reflectable type despite erasure. This
    // one is handed to ViewCountResponseMapper, while the one built inside the coroutine is used
    // for the final conversion.
    val type = object: TypeToken<Boolean>() {}.type
    // These defaults apply to every call: the base URL from getBaseUrl, an empty header object and
    // a timeout of 30000. assignConfig later combines them with the caller's instanceConfig.
    val base = XBaseRequestOptions(baseUrl = getBaseUrl(), header = UTSJSONObject(), timeout = 30000)
    // This is an identity hook: it returns the options untouched, so the first request is sent
    // with exactly what assignConfig produced. It runs again before updateViewCountRequestB, so
    // any change made here would also reach the retry.
    val onRequest: (options: XOptions) -> XOptions = { value ->
        value
    }
    // Bundles the hooks that later steps call by name: onRequest, onRequestEnd, onRequestError,
    // onRequestMonitor, onRequestMonitorError and onSuccess. The arguments are positional, so
    // their order has to follow the XRequestOptions constructor. The type parameters fix the body
    // as APIResponse<Boolean> and the final result as Boolean.
    val xrequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
        onRequest,
        AddViewCountRequestEnd,
        AddViewCountRequestError,
        updateViewCountSuccessCheck,
        ViewCountErrorLogger,
        ViewCountResponseMapper(type)
    )
    // The suspend block runs as the body of the returned UTSPromise. return@w supplies the
    // resolved value, and each throw UTSError below is how a failure leaves the block.
    return wrapUTSPromise(suspend w@{
        // A second Boolean token, used only by toGenericType on the success path.
        val genericType = object: TypeToken<Boolean>() {}.type
        // Only an explicit true shows the indicator; null or false skip it. Every later
        // hideLoading is guarded by the same test, so hideLoading is called only when this call
        // showed the indicator. A missing title becomes an empty string and a missing mask becomes
        // true.
        if (instanceConfig.loading == true) {
            showLoading(ShowLoadingOptions(title = instanceConfig.loadingTitle ?: "", mask = instanceConfig.loadingMask ?: true))
        }
        // assignConfig merges the defaults with instanceConfig, and then onRequest gets the final
        // say. The result is cast back to XOptions, and the cast would throw if a hook returned
        // another type.
        val options = xrequestOptions.onRequest(assignConfig(base, instanceConfig)) as XOptions
        // This is the first attempt, and it is awaited. resp is a var because the deferred branch
        // below replaces it with the retry's response.
        var resp: XAllResponse<APIResponse<Boolean>> = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestA(options)).await()
        val err = resp.error
        // A transport-level error: the indicator is hidden, the error is reported with no response
        // object, and the call rejects with its message. Nothing after this point runs.
        if (err != null) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            xrequestOptions.onRequestError(err, null)
            throw UTSError(err.errMsg);
        }
        // Relies on XAllResponse carrying a response whenever error is null. If both were null,
        // this line would end the call with a NullPointerException rather than a UTSError.
        var res = resp.response!!
        // onRequestEnd answers asynchronously with true, false or null. The three branches below
        // treat these as accept, refuse and defer.
        val end = (xrequestOptions.onRequestEnd(res) as UTSPromise<Boolean?>).await()
        // Accepted: res stays the first response and goes straight on to the body check.
        if (end == true) {
        } else if (end == false) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestEnd is not true")
            xrequestOptions.onRequestError(e, res)
            throw UTSError(e.errMsg);
        } else {
            // onRequestEnd gave no answer: prepare the options again and repeat the request once
            val oo = xrequestOptions.onRequest(options) as XOptions
            // The retry's response is not shown to onRequestEnd again, so a second deferral cannot
            // happen. At most two network calls are made, and the retried result flows into the
            // same body check as an accepted first response.
            resp = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestB(oo)).await()
            val errRetry = resp.error
            // Same handling as the first transport error: hide the indicator, report with a null
            // response, and reject with the error's message.
            if (errRetry != null) {
                if (instanceConfig.loading == true) {
                    hideLoading()
                }
                xrequestOptions.onRequestError(errRetry, null)
                throw UTSError(errRetry.errMsg);
            }
            // res is replaced so that the body check, the monitor and onSuccess below all see the
            // retry's response, not the deferred one.
            res = resp.response!!
        }
        // Runs for both the accepted response and the retried one. A missing body is reported as a
        // failure with that response's status code rather than passed on to the monitor.
        if (res.data == null) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: response.data is null")
            xrequestOptions.onRequestError(e, res)
            throw UTSError(e.errMsg);
        }
        // onRequestMonitor judges the body, and its result is cast to Boolean. A hook returning
        // any other type throws here instead of being treated as a refusal.
        val ms = xrequestOptions.onRequestMonitor(res!!.data!!) as Boolean
        // A refusal goes to onRequestMonitorError with the body only, not to onRequestError. The
        // UniError is built just for its message and is not passed to any hook.
        if (ms != true) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
            xrequestOptions.onRequestMonitorError(res!!.data!!)
            throw UTSError(e.errMsg);
        } else {
            // The indicator is hidden before conversion, so a failure inside onSuccess or
            // toGenericType surfaces with the indicator already gone.
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            // onSuccess maps the APIResponse body to the value handed back, and toGenericType
            // turns that value into a Boolean using the captured genericType.
            return@w UTSObject.toGenericType<Boolean>(xrequestOptions.onSuccess(res.data!!), genericType)
        }
    })
}

/**
 * Returns true after asking the framework to open the upgrade page. It returns false when no
 * version is configured or the configured one is not newer. The configured value is re-read as an
 * AppVersionInfoType through a JSON round trip, and its version is compared with appVersionCode
 * from getCurrentNo. For example, configured version 12 against installed code 11 opens the page,
 * while 11 against 11 returns false.
 */
suspend fun checkUpgrade(): Boolean {
	// The key name itself comes from configCode. The !! means a missing APP_VERSION entry throws
	// rather than skipping the check.
	val key = configCode.getString("APP_VERSION")!!;
	val appVersion = getConfigValueByKey(key)
	// A null config value ends the check with false, without opening anything.
	if (appVersion != null) {
	  // The cast assumes getCurrentNo returns a CurrentVersionType; any other type throws
	  // ClassCastException.
	  val info = getCurrentNo() as CurrentVersionType;
	  val appVersionStr =
	  JSON.stringify(appVersion);
	  val appVersionInfo = JSON.parse<AppVersionInfoType>(appVersionStr);
	  console.log("appVersion", appVersionInfo);
	  // The comparison is strictly greater, so an equal version counts as up to date. It relies on
	  // the imported uts compareTo extension rather than a plain Kotlin comparison.
	  if (appVersionInfo!!.version > info.appVersionCode) {
		console.log("appVersion update");
		// The URL is the pages/upgrade/upgrade route from definePageRoutes with a leading slash.
		// It opens as a dialog page with the fade-in animation.
		openDialogPage(OpenDialogPageOptions(
		  url = "/pages/upgrade/upgrade",
		  animationType = "fade-in"
		))
		// true only means the dialog was requested. openDialogPage is not awaited, so the function
		// does not wait for the user's choice.
		return true;
	  }
	}
	return false;
  }

/**
 * The app's start, as the host calls it: the page routes, the app config, then the app itself
 * (onLaunch, onAppShow, the entry page).
 */
fun main(app: IApp) {
    // Routes are set first, then the entry page and tab bar, then the app is mounted. Both
    // framework globals are filled before mount is called, so whatever mount reads from
    // __uniRoutes and __uniConfig is already complete. Each run pushes every route again, so main
    // is meant to run once.
    definePageRoutes()
    // createApp builds a fresh SSR app. Its app entry is cast to VueApp and mounted with a new
    // GenUniApp as the host-facing app object.
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}

/**
 * Wraps the root app under the key app, so callers index it by that name. Every call creates a new
 * app from GenAppClass, and main casts the entry back to VueApp.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}

/**
 * Casts the framework's current app to GenUniApp, the type main mounts. The cast throws if another
 * type comes back.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}

/**
 * The entry page and the tab bar: community (tab 0, its label follows the chosen city), the shop,
 * and me.
 */
fun defineAppConfig() {
    // The entry page comes from homePage instead of a literal path, so changing the first screen
    // means changing that value rather than this function.
    __uniConfig.entryPagePath = homePage
    // Item order is the tab index order, so inserting an item shifts the indices of those after
    // it. Each path here is also pushed as a route in definePageRoutes; removing one of those
    // pushes would leave its tab naming an unregistered path.
    __uniConfig.tabBar = _uA(
        UniTabBarItem("pages/community/community", "附近"),
        UniTabBarItem("pages/index/index", "商城"),
        UniTabBarItem("pages/mine/mine", "我的")
    )
}

/**
 * Every page with its route.
 */
fun definePageRoutes() {
    // Each push pairs a path, written without a leading slash, with a component value defined
    // later in this file. Those values are top-level properties, which Kotlin initializes in the
    // file's static initializer before any function of the file runs, so none of them is null
    // here. Paths are pushed in alphabetical order, one per page value below.
    __uniRoutes.push(UniPageRoute("pages/about-us/about-us", GenPagesAboutUsAboutUsClass))
    __uniRoutes.push(UniPageRoute("pages/account-admin/account-admin", GenPagesAccountAdminAccountAdminClass))
    __uniRoutes.push(UniPageRoute("pages/address-edit/address-edit", GenPagesAddressEditAddressEditClass))
    __uniRoutes.push(UniPageRoute("pages/address-list/address-list", GenPagesAddressListAddressListClass))
    __uniRoutes.push(UniPageRoute("pages/article-detail/article-detail", GenPagesArticleDetailArticleDetailClass))
    __uniRoutes.push(UniPageRoute("pages/article-list/article-list", GenPagesArticleListArticleListClass))
    __uniRoutes.push(UniPageRoute("pages/article-store-list/article-store-list", GenPagesArticleStoreListArticleStoreListClass))
    __uniRoutes.push(UniPageRoute("pages/black-list/black-list", GenPagesBlackListBlackListClass))
    __uniRoutes.push(UniPageRoute("pages/coin-not-enough/coin-not-enough", GenPagesCoinNotEnoughCoinNotEnoughClass))
    __uniRoutes.push(UniPageRoute("pages/coin-recharge/coin-recharge", GenPagesCoinRechargeCoinRechargeClass))
    // The route of tab 0 in defineAppConfig, so its path string must stay identical in both
    // places.
    __uniRoutes.push(UniPageRoute("pages/community/community", GenPagesCommunityCommunityClass))
    __uniRoutes.push(UniPageRoute("pages/concat-chat/concat-chat", GenPagesConcatChatConcatChatClass))
    __uniRoutes.push(UniPageRoute("pages/feedback/feedback", GenPagesFeedbackFeedbackClass))
    __uniRoutes.push(UniPageRoute("pages/follow/follow", GenPagesFollowFollowClass))
    __uniRoutes.push(UniPageRoute("pages/follow-list/follow-list", GenPagesFollowListFollowListClass))
    __uniRoutes.push(UniPageRoute("pages/forget-pwd/forget-pwd", GenPagesForgetPwdForgetPwdClass))
    // The path keeps the cofirm-order spelling, as does its class name, so any navigation to this
    // page has to use that exact spelling.
    __uniRoutes.push(UniPageRoute("pages/goods-detail/cofirm-order", GenPagesGoodsDetailCofirmOrderClass))
    __uniRoutes.push(UniPageRoute("pages/goods-detail/goods-detail", GenPagesGoodsDetailGoodsDetailClass))
    // The route of the shop tab at index 1 in defineAppConfig.
    __uniRoutes.push(UniPageRoute("pages/index/index", GenPagesIndexIndexClass))
    __uniRoutes.push(UniPageRoute("pages/login/auth-phone", GenPagesLoginAuthPhoneClass))
    __uniRoutes.push(UniPageRoute("pages/login/before-agree", GenPagesLoginBeforeAgreeClass))
    __uniRoutes.push(UniPageRoute("pages/login/birthday-select", GenPagesLoginBirthdaySelectClass))
    __uniRoutes.push(UniPageRoute("pages/login/login", GenPagesLoginLoginClass))
    __uniRoutes.push(UniPageRoute("pages/login/register", GenPagesLoginRegisterClass))
    __uniRoutes.push(UniPageRoute("pages/logoff/logoff", GenPagesLogoffLogoffClass))
    __uniRoutes.push(UniPageRoute("pages/love-list/love-list", GenPagesLoveListLoveListClass))
    // The route of the last tab item, index 2, in defineAppConfig.
    __uniRoutes.push(UniPageRoute("pages/mine/mine", GenPagesMineMineClass))
    __uniRoutes.push(UniPageRoute("pages/more-action/more-action", GenPagesMoreActionMoreActionClass))
    __uniRoutes.push(UniPageRoute("pages/new-coin/new-coin", GenPagesNewCoinNewCoinClass))
    __uniRoutes.push(UniPageRoute("pages/nickname-edit/nickname-edit", GenPagesNicknameEditNicknameEditClass))
    __uniRoutes.push(UniPageRoute("pages/order-detail/order-detail", GenPagesOrderDetailOrderDetailClass))
    __uniRoutes.push(UniPageRoute("pages/order-list/order-list", GenPagesOrderListOrderListClass))
    __uniRoutes.push(UniPageRoute("pages/order-remark/order-remark", GenPagesOrderRemarkOrderRemarkClass))
    __uniRoutes.push(UniPageRoute("pages/pay-success/pay-success", GenPagesPaySuccessPaySuccessClass))
    __uniRoutes.push(UniPageRoute("pages/poster-detail/poster-detail", GenPagesPosterDetailPosterDetailClass))
    __uniRoutes.push(UniPageRoute("pages/privacy/privacy", GenPagesPrivacyPrivacyClass))
    __uniRoutes.push(UniPageRoute("pages/report-risk-form/report-risk-form", GenPagesReportRiskFormReportRiskFormClass))
    __uniRoutes.push(UniPageRoute("pages/score-list/score-list", GenPagesScoreListScoreListClass))
    __uniRoutes.push(UniPageRoute("pages/search-page/search-page", GenPagesSearchPageSearchPageClass))
    __uniRoutes.push(UniPageRoute("pages/select-location/select-location", GenPagesSelectLocationSelectLocationClass))
    __uniRoutes.push(UniPageRoute("pages/self-text/self-text", GenPagesSelfTextSelfTextClass))
    __uniRoutes.push(UniPageRoute("pages/setting/setting", GenPagesSettingSettingClass))
    __uniRoutes.push(UniPageRoute("pages/single-chat/single-chat", GenPagesSingleChatSingleChatClass))
    // Two pages share the sm-page folder: edit-info here and sm-page on the next line, each with
    // its own class.
    __uniRoutes.push(UniPageRoute("pages/sm-page/edit-info", GenPagesSmPageEditInfoClass))
    __uniRoutes.push(UniPageRoute("pages/sm-page/sm-page", GenPagesSmPageSmPageClass))
    __uniRoutes.push(UniPageRoute("pages/teenager/open-pwd", GenPagesTeenagerOpenPwdClass))
    __uniRoutes.push(UniPageRoute("pages/teenager/teenager", GenPagesTeenagerTeenagerClass))
    // checkUpgrade opens this page through openDialogPage, using the same path prefixed with a
    // slash.
    __uniRoutes.push(UniPageRoute("pages/upgrade/upgrade", GenPagesUpgradeUpgradeClass))
    __uniRoutes.push(UniPageRoute("pages/user-edit-setting/user-edit-setting", GenPagesUserEditSettingUserEditSettingClass))
    __uniRoutes.push(UniPageRoute("pages/user-edit/user-edit", GenPagesUserEditUserEditClass))
    __uniRoutes.push(UniPageRoute("pages/user-in-city/user-in-city", GenPagesUserInCityUserInCityClass))
    __uniRoutes.push(UniPageRoute("pages/user-page/user-page", GenPagesUserPageUserPageClass))
    __uniRoutes.push(UniPageRoute("pages/user-poster/user-poster", GenPagesUserPosterUserPosterClass))
    __uniRoutes.push(UniPageRoute("pages/vip-center/vip-center", GenPagesVipCenterVipCenterClass))
    __uniRoutes.push(UniPageRoute("pages/wallet/wallet", GenPagesWalletWalletClass))
    __uniRoutes.push(UniPageRoute("pages/webview/webview", GenPagesWebviewWebviewClass))
    // The three write/components entries are routed like pages, and their classes are declared
    // with type page and take the renderer. The components folders of other pages hold classes of
    // type component that have no route.
    __uniRoutes.push(UniPageRoute("pages/write/components/location-select", GenPagesWriteComponentsLocationSelectClass))
    __uniRoutes.push(UniPageRoute("pages/write/components/tag-select", GenPagesWriteComponentsTagSelectClass))
    __uniRoutes.push(UniPageRoute("pages/write/components/tip", GenPagesWriteComponentsTipClass))
    __uniRoutes.push(UniPageRoute("pages/write/write", GenPagesWriteWriteClass))
}

/**
 * The root component for createApp. Its options declare type app with styles only: no props,
 * emits, inject or setup are passed, unlike every component and page below. CreateVueComponent
 * receives the Java class and two factories, one building options and one building the instance.
 * The renderer argument is ignored, and GenApp is built from the internal instance alone.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", styles = GenApp.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenApp {
    return GenApp(instance)
})
/**
 * The first of the plain component registrations, which share one shape. It has type component and
 * an empty name; inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles are
 * read from the class itself; and a setup callback forwards to the class's setup. None of these
 * components has an entry in definePageRoutes.
 */
val GenComponentsChatButtonChatButtonClass = CreateVueComponent(GenComponentsChatButtonChatButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsChatButtonChatButton.inheritAttrs, inject = GenComponentsChatButtonChatButton.inject, props = GenComponentsChatButtonChatButton.props, propsNeedCastKeys = GenComponentsChatButtonChatButton.propsNeedCastKeys, emits = GenComponentsChatButtonChatButton.emits, components = GenComponentsChatButtonChatButton.components, styles = GenComponentsChatButtonChatButton.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        // setup is declared for any ComponentPublicInstance. The cast narrows it to this class and
        // would throw ClassCastException if another type were passed. The SetupContext is not
        // forwarded.
        return GenComponentsChatButtonChatButton.setup(props as GenComponentsChatButtonChatButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsChatButtonChatButton {
    // Component instances are built from the internal instance only. The renderer parameter exists
    // to fit the factory's signature and is not used.
    return GenComponentsChatButtonChatButton(instance)
})
/**
 * Same shape as the chat button entry, but a separate class, so a change to one button's props or
 * styles does not reach the other.
 */
val GenComponentsConcatButtonConcatButtonClass = CreateVueComponent(GenComponentsConcatButtonConcatButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConcatButtonConcatButton.inheritAttrs, inject = GenComponentsConcatButtonConcatButton.inject, props = GenComponentsConcatButtonConcatButton.props, propsNeedCastKeys = GenComponentsConcatButtonConcatButton.propsNeedCastKeys, emits = GenComponentsConcatButtonConcatButton.emits, components = GenComponentsConcatButtonConcatButton.components, styles = GenComponentsConcatButtonConcatButton.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsConcatButtonConcatButton.setup(props as GenComponentsConcatButtonConcatButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConcatButtonConcatButton {
    return GenComponentsConcatButtonConcatButton(instance)
})
/**
 * A plain component. Its emits option is the class's own emits field, so adding an event means
 * changing that field, not this line.
 */
val GenComponentsFoldTextFoldTextClass = CreateVueComponent(GenComponentsFoldTextFoldText::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsFoldTextFoldText.inheritAttrs, inject = GenComponentsFoldTextFoldText.inject, props = GenComponentsFoldTextFoldText.props, propsNeedCastKeys = GenComponentsFoldTextFoldText.propsNeedCastKeys, emits = GenComponentsFoldTextFoldText.emits, components = GenComponentsFoldTextFoldText.components, styles = GenComponentsFoldTextFoldText.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsFoldTextFoldText.setup(props as GenComponentsFoldTextFoldText)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsFoldTextFoldText {
    return GenComponentsFoldTextFoldText(instance)
})
/**
 * Differs from most components in two ways. The name comes from the class's name field rather than
 * an empty string, and no setup callback is passed, so the options carry no setup at all. The
 * instance is still built without the renderer.
 */
val GenComponentsHAvatarHAvatarClass = CreateVueComponent(GenComponentsHAvatarHAvatar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsHAvatarHAvatar.name, inheritAttrs = GenComponentsHAvatarHAvatar.inheritAttrs, inject = GenComponentsHAvatarHAvatar.inject, props = GenComponentsHAvatarHAvatar.props, propsNeedCastKeys = GenComponentsHAvatarHAvatar.propsNeedCastKeys, emits = GenComponentsHAvatarHAvatar.emits, components = GenComponentsHAvatarHAvatar.components, styles = GenComponentsHAvatarHAvatar.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHAvatarHAvatar {
    return GenComponentsHAvatarHAvatar(instance)
})
/**
 * A plain component with setup. props and propsNeedCastKeys both come from the class, so a new
 * prop is added there rather than in this options call.
 */
val GenComponentsHBadgeHBadgeClass = CreateVueComponent(GenComponentsHBadgeHBadge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHBadgeHBadge.inheritAttrs, inject = GenComponentsHBadgeHBadge.inject, props = GenComponentsHBadgeHBadge.props, propsNeedCastKeys = GenComponentsHBadgeHBadge.propsNeedCastKeys, emits = GenComponentsHBadgeHBadge.emits, components = GenComponentsHBadgeHBadge.components, styles = GenComponentsHBadgeHBadge.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsHBadgeHBadge.setup(props as GenComponentsHBadgeHBadge)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHBadgeHBadge {
    return GenComponentsHBadgeHBadge(instance)
})
/**
 * A plain component with setup. The options factory is a function, so the class's fields are read
 * each time the factory is called, not when this value is created.
 */
val GenComponentsHGenderAgeHGenderAgeClass = CreateVueComponent(GenComponentsHGenderAgeHGenderAge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHGenderAgeHGenderAge.inheritAttrs, inject = GenComponentsHGenderAgeHGenderAge.inject, props = GenComponentsHGenderAgeHGenderAge.props, propsNeedCastKeys = GenComponentsHGenderAgeHGenderAge.propsNeedCastKeys, emits = GenComponentsHGenderAgeHGenderAge.emits, components = GenComponentsHGenderAgeHGenderAge.components, styles = GenComponentsHGenderAgeHGenderAge.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsHGenderAgeHGenderAge.setup(props as GenComponentsHGenderAgeHGenderAge)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHGenderAgeHGenderAge {
    return GenComponentsHGenderAgeHGenderAge(instance)
})
/**
 * Takes its name from the class's name field, like the avatar and nickname entries, but unlike
 * them it passes a setup callback.
 */
val GenComponentsHIconHIconClass = CreateVueComponent(GenComponentsHIconHIcon::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsHIconHIcon.name, inheritAttrs = GenComponentsHIconHIcon.inheritAttrs, inject = GenComponentsHIconHIcon.inject, props = GenComponentsHIconHIcon.props, propsNeedCastKeys = GenComponentsHIconHIcon.propsNeedCastKeys, emits = GenComponentsHIconHIcon.emits, components = GenComponentsHIconHIcon.components, styles = GenComponentsHIconHIcon.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsHIconHIcon.setup(props as GenComponentsHIconHIcon)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHIconHIcon {
    return GenComponentsHIconHIcon(instance)
})
/**
 * Named from the class and registered without setup. The options therefore leave setup out, and
 * the instance factory needs only the internal instance.
 */
val GenComponentsHNicknameHNicknameClass = CreateVueComponent(GenComponentsHNicknameHNickname::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsHNicknameHNickname.name, inheritAttrs = GenComponentsHNicknameHNickname.inheritAttrs, inject = GenComponentsHNicknameHNickname.inject, props = GenComponentsHNicknameHNickname.props, propsNeedCastKeys = GenComponentsHNicknameHNickname.propsNeedCastKeys, emits = GenComponentsHNicknameHNickname.emits, components = GenComponentsHNicknameHNickname.components, styles = GenComponentsHNicknameHNickname.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHNicknameHNickname {
    return GenComponentsHNicknameHNickname(instance)
})
/**
 * Has an empty name and no setup. The options carry only the class's fields, and no setup function
 * from this file runs for its instances.
 */
val GenComponentsHOnlineHOnlineClass = CreateVueComponent(GenComponentsHOnlineHOnline::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHOnlineHOnline.inheritAttrs, inject = GenComponentsHOnlineHOnline.inject, props = GenComponentsHOnlineHOnline.props, propsNeedCastKeys = GenComponentsHOnlineHOnline.propsNeedCastKeys, emits = GenComponentsHOnlineHOnline.emits, components = GenComponentsHOnlineHOnline.components, styles = GenComponentsHOnlineHOnline.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHOnlineHOnline {
    return GenComponentsHOnlineHOnline(instance)
})
/**
 * A plain component with setup. The components option forwards the class's own components field,
 * so any child components it uses are listed on the class, not here.
 */
val GenComponentsHRoleTagHRoleTagClass = CreateVueComponent(GenComponentsHRoleTagHRoleTag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHRoleTagHRoleTag.inheritAttrs, inject = GenComponentsHRoleTagHRoleTag.inject, props = GenComponentsHRoleTagHRoleTag.props, propsNeedCastKeys = GenComponentsHRoleTagHRoleTag.propsNeedCastKeys, emits = GenComponentsHRoleTagHRoleTag.emits, components = GenComponentsHRoleTagHRoleTag.components, styles = GenComponentsHRoleTagHRoleTag.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsHRoleTagHRoleTag.setup(props as GenComponentsHRoleTagHRoleTag)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHRoleTagHRoleTag {
    return GenComponentsHRoleTagHRoleTag(instance)
})
/**
 * A plain component with setup. styles is forwarded from the class, so style changes belong in
 * that class's styles field.
 */
val GenComponentsHTagHTagClass = CreateVueComponent(GenComponentsHTagHTag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHTagHTag.inheritAttrs, inject = GenComponentsHTagHTag.inject, props = GenComponentsHTagHTag.props, propsNeedCastKeys = GenComponentsHTagHTag.propsNeedCastKeys, emits = GenComponentsHTagHTag.emits, components = GenComponentsHTagHTag.components, styles = GenComponentsHTagHTag.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsHTagHTag.setup(props as GenComponentsHTagHTag)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHTagHTag {
    return GenComponentsHTagHTag(instance)
})
/**
 * Registered without setup and with an empty name, like the online entry above. Only the class's
 * fields and the instance factory are supplied.
 */
val GenComponentsHVipHVipClass = CreateVueComponent(GenComponentsHVipHVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsHVipHVip.inheritAttrs, inject = GenComponentsHVipHVip.inject, props = GenComponentsHVipHVip.props, propsNeedCastKeys = GenComponentsHVipHVip.propsNeedCastKeys, emits = GenComponentsHVipHVip.emits, components = GenComponentsHVipHVip.components, styles = GenComponentsHVipHVip.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHVipHVip {
    return GenComponentsHVipHVip(instance)
})
/**
 * A plain component with setup. inject is forwarded from the class, so any injected keys it reads
 * are declared there.
 */
val GenComponentsLoginBarLoginBarClass = CreateVueComponent(GenComponentsLoginBarLoginBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsLoginBarLoginBar.inheritAttrs, inject = GenComponentsLoginBarLoginBar.inject, props = GenComponentsLoginBarLoginBar.props, propsNeedCastKeys = GenComponentsLoginBarLoginBar.propsNeedCastKeys, emits = GenComponentsLoginBarLoginBar.emits, components = GenComponentsLoginBarLoginBar.components, styles = GenComponentsLoginBarLoginBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsLoginBarLoginBar.setup(props as GenComponentsLoginBarLoginBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsLoginBarLoginBar {
    return GenComponentsLoginBarLoginBar(instance)
})
/**
 * A plain component with setup, paired in naming with the poster theme entry below. The two are
 * separate classes with separate options.
 */
val GenComponentsPosterImagesPosterImagesClass = CreateVueComponent(GenComponentsPosterImagesPosterImages::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPosterImagesPosterImages.inheritAttrs, inject = GenComponentsPosterImagesPosterImages.inject, props = GenComponentsPosterImagesPosterImages.props, propsNeedCastKeys = GenComponentsPosterImagesPosterImages.propsNeedCastKeys, emits = GenComponentsPosterImagesPosterImages.emits, components = GenComponentsPosterImagesPosterImages.components, styles = GenComponentsPosterImagesPosterImages.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsPosterImagesPosterImages.setup(props as GenComponentsPosterImagesPosterImages)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPosterImagesPosterImages {
    return GenComponentsPosterImagesPosterImages(instance)
})
/**
 * A plain component with setup. inheritAttrs comes from the class, so whether non-prop attributes
 * reach its root element is decided there.
 */
val GenComponentsPosterThemePosterThemeClass = CreateVueComponent(GenComponentsPosterThemePosterTheme::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPosterThemePosterTheme.inheritAttrs, inject = GenComponentsPosterThemePosterTheme.inject, props = GenComponentsPosterThemePosterTheme.props, propsNeedCastKeys = GenComponentsPosterThemePosterTheme.propsNeedCastKeys, emits = GenComponentsPosterThemePosterTheme.emits, components = GenComponentsPosterThemePosterTheme.components, styles = GenComponentsPosterThemePosterTheme.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsPosterThemePosterTheme.setup(props as GenComponentsPosterThemePosterTheme)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPosterThemePosterTheme {
    return GenComponentsPosterThemePosterTheme(instance)
})
/**
 * A plain component with setup. Its value name follows the recharge-button/recharge-button source
 * path; it is not the coin-recharge page registered further down.
 */
val GenComponentsRechargeButtonRechargeButtonClass = CreateVueComponent(GenComponentsRechargeButtonRechargeButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsRechargeButtonRechargeButton.inheritAttrs, inject = GenComponentsRechargeButtonRechargeButton.inject, props = GenComponentsRechargeButtonRechargeButton.props, propsNeedCastKeys = GenComponentsRechargeButtonRechargeButton.propsNeedCastKeys, emits = GenComponentsRechargeButtonRechargeButton.emits, components = GenComponentsRechargeButtonRechargeButton.components, styles = GenComponentsRechargeButtonRechargeButton.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsRechargeButtonRechargeButton.setup(props as GenComponentsRechargeButtonRechargeButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRechargeButtonRechargeButton {
    return GenComponentsRechargeButtonRechargeButton(instance)
})
/**
 * A plain component with setup. Like the other shared components under components, it is built
 * without a renderer.
 */
val GenComponentsSafeBottomBarSafeBottomBarClass = CreateVueComponent(GenComponentsSafeBottomBarSafeBottomBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSafeBottomBarSafeBottomBar.inheritAttrs, inject = GenComponentsSafeBottomBarSafeBottomBar.inject, props = GenComponentsSafeBottomBarSafeBottomBar.props, propsNeedCastKeys = GenComponentsSafeBottomBarSafeBottomBar.propsNeedCastKeys, emits = GenComponentsSafeBottomBarSafeBottomBar.emits, components = GenComponentsSafeBottomBarSafeBottomBar.components, styles = GenComponentsSafeBottomBarSafeBottomBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsSafeBottomBarSafeBottomBar.setup(props as GenComponentsSafeBottomBarSafeBottomBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSafeBottomBarSafeBottomBar {
    return GenComponentsSafeBottomBarSafeBottomBar(instance)
})
/**
 * The last of the shared components. The registrations that follow mix page-folder components with
 * pages of type page that require a renderer.
 */
val GenComponentsStatusBarStatusBarClass = CreateVueComponent(GenComponentsStatusBarStatusBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsStatusBarStatusBar.inheritAttrs, inject = GenComponentsStatusBarStatusBar.inject, props = GenComponentsStatusBarStatusBar.props, propsNeedCastKeys = GenComponentsStatusBarStatusBar.propsNeedCastKeys, emits = GenComponentsStatusBarStatusBar.emits, components = GenComponentsStatusBarStatusBar.components, styles = GenComponentsStatusBarStatusBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenComponentsStatusBarStatusBar.setup(props as GenComponentsStatusBarStatusBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsStatusBarStatusBar {
    return GenComponentsStatusBarStatusBar(instance)
})
/**
 * The first page registration. Pages share the component option fields but declare type page, and
 * their instance factory passes the renderer as a second constructor argument. The route
 * pages/about-us/about-us in definePageRoutes points at this value.
 */
val GenPagesAboutUsAboutUsClass = CreateVueComponent(GenPagesAboutUsAboutUs::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutUsAboutUs.inheritAttrs, inject = GenPagesAboutUsAboutUs.inject, props = GenPagesAboutUsAboutUs.props, propsNeedCastKeys = GenPagesAboutUsAboutUs.propsNeedCastKeys, emits = GenPagesAboutUsAboutUs.emits, components = GenPagesAboutUsAboutUs.components, styles = GenPagesAboutUsAboutUs.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesAboutUsAboutUs.setup(props as GenPagesAboutUsAboutUs)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAboutUsAboutUs {
    // renderer!! throws NullPointerException when no renderer is supplied, so a page instance
    // cannot be created without one. The component factories above never read the renderer.
    return GenPagesAboutUsAboutUs(instance, renderer!!)
})
/**
 * The page behind pages/account-admin/account-admin. Its setup forwards the cast instance to the
 * class, and its instance needs the renderer.
 */
val GenPagesAccountAdminAccountAdminClass = CreateVueComponent(GenPagesAccountAdminAccountAdmin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAccountAdminAccountAdmin.inheritAttrs, inject = GenPagesAccountAdminAccountAdmin.inject, props = GenPagesAccountAdminAccountAdmin.props, propsNeedCastKeys = GenPagesAccountAdminAccountAdmin.propsNeedCastKeys, emits = GenPagesAccountAdminAccountAdmin.emits, components = GenPagesAccountAdminAccountAdmin.components, styles = GenPagesAccountAdminAccountAdmin.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesAccountAdminAccountAdmin.setup(props as GenPagesAccountAdminAccountAdmin)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAccountAdminAccountAdmin {
    return GenPagesAccountAdminAccountAdmin(instance, renderer!!)
})
/**
 * The page behind pages/address-edit/address-edit. It shares a folder prefix with address-list
 * below but is a separate class with its own props and setup.
 */
val GenPagesAddressEditAddressEditClass = CreateVueComponent(GenPagesAddressEditAddressEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAddressEditAddressEdit.inheritAttrs, inject = GenPagesAddressEditAddressEdit.inject, props = GenPagesAddressEditAddressEdit.props, propsNeedCastKeys = GenPagesAddressEditAddressEdit.propsNeedCastKeys, emits = GenPagesAddressEditAddressEdit.emits, components = GenPagesAddressEditAddressEdit.components, styles = GenPagesAddressEditAddressEdit.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesAddressEditAddressEdit.setup(props as GenPagesAddressEditAddressEdit)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAddressEditAddressEdit {
    return GenPagesAddressEditAddressEdit(instance, renderer!!)
})
/**
 * The page behind pages/address-list/address-list, registered exactly like the edit page above,
 * with its own class.
 */
val GenPagesAddressListAddressListClass = CreateVueComponent(GenPagesAddressListAddressList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAddressListAddressList.inheritAttrs, inject = GenPagesAddressListAddressList.inject, props = GenPagesAddressListAddressList.props, propsNeedCastKeys = GenPagesAddressListAddressList.propsNeedCastKeys, emits = GenPagesAddressListAddressList.emits, components = GenPagesAddressListAddressList.components, styles = GenPagesAddressListAddressList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesAddressListAddressList.setup(props as GenPagesAddressListAddressList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAddressListAddressList {
    return GenPagesAddressListAddressList(instance, renderer!!)
})
/**
 * The page behind pages/article-detail/article-detail. As with every page here, the renderer is
 * required when the instance is built.
 */
val GenPagesArticleDetailArticleDetailClass = CreateVueComponent(GenPagesArticleDetailArticleDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleDetailArticleDetail.inheritAttrs, inject = GenPagesArticleDetailArticleDetail.inject, props = GenPagesArticleDetailArticleDetail.props, propsNeedCastKeys = GenPagesArticleDetailArticleDetail.propsNeedCastKeys, emits = GenPagesArticleDetailArticleDetail.emits, components = GenPagesArticleDetailArticleDetail.components, styles = GenPagesArticleDetailArticleDetail.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesArticleDetailArticleDetail.setup(props as GenPagesArticleDetailArticleDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleDetailArticleDetail {
    return GenPagesArticleDetailArticleDetail(instance, renderer!!)
})
/**
 * The page behind pages/article-list/article-list. Moving it to another path means editing the
 * matching push in definePageRoutes as well.
 */
val GenPagesArticleListArticleListClass = CreateVueComponent(GenPagesArticleListArticleList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleListArticleList.inheritAttrs, inject = GenPagesArticleListArticleList.inject, props = GenPagesArticleListArticleList.props, propsNeedCastKeys = GenPagesArticleListArticleList.propsNeedCastKeys, emits = GenPagesArticleListArticleList.emits, components = GenPagesArticleListArticleList.components, styles = GenPagesArticleListArticleList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesArticleListArticleList.setup(props as GenPagesArticleListArticleList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleListArticleList {
    return GenPagesArticleListArticleList(instance, renderer!!)
})
/**
 * The page behind pages/article-store-list/article-store-list. The Empty registration that follows
 * comes from the same folder but is a component with no route.
 */
val GenPagesArticleStoreListArticleStoreListClass = CreateVueComponent(GenPagesArticleStoreListArticleStoreList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleStoreListArticleStoreList.inheritAttrs, inject = GenPagesArticleStoreListArticleStoreList.inject, props = GenPagesArticleStoreListArticleStoreList.props, propsNeedCastKeys = GenPagesArticleStoreListArticleStoreList.propsNeedCastKeys, emits = GenPagesArticleStoreListArticleStoreList.emits, components = GenPagesArticleStoreListArticleStoreList.components, styles = GenPagesArticleStoreListArticleStoreList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesArticleStoreListArticleStoreList.setup(props as GenPagesArticleStoreListArticleStoreList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleStoreListArticleStoreList {
    return GenPagesArticleStoreListArticleStoreList(instance, renderer!!)
})
/**
 * A component from the article-store-list components folder. It has type component and no
 * renderer, even though it sits under a page's directory.
 */
val GenPagesArticleStoreListComponentsEmptyClass = CreateVueComponent(GenPagesArticleStoreListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesArticleStoreListComponentsEmpty.inheritAttrs, inject = GenPagesArticleStoreListComponentsEmpty.inject, props = GenPagesArticleStoreListComponentsEmpty.props, propsNeedCastKeys = GenPagesArticleStoreListComponentsEmpty.propsNeedCastKeys, emits = GenPagesArticleStoreListComponentsEmpty.emits, components = GenPagesArticleStoreListComponentsEmpty.components, styles = GenPagesArticleStoreListComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesArticleStoreListComponentsEmpty.setup(props as GenPagesArticleStoreListComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesArticleStoreListComponentsEmpty {
    return GenPagesArticleStoreListComponentsEmpty(instance)
})
/**
 * The page behind pages/black-list/black-list. Its two folder components, Empty and UserItem, are
 * registered right after it.
 */
val GenPagesBlackListBlackListClass = CreateVueComponent(GenPagesBlackListBlackList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesBlackListBlackList.inheritAttrs, inject = GenPagesBlackListBlackList.inject, props = GenPagesBlackListBlackList.props, propsNeedCastKeys = GenPagesBlackListBlackList.propsNeedCastKeys, emits = GenPagesBlackListBlackList.emits, components = GenPagesBlackListBlackList.components, styles = GenPagesBlackListBlackList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesBlackListBlackList.setup(props as GenPagesBlackListBlackList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesBlackListBlackList {
    return GenPagesBlackListBlackList(instance, renderer!!)
})
/**
 * The black-list folder's Empty component, with its own setup. Several pages have an Empty
 * component, and each is a different class with its own registration.
 */
val GenPagesBlackListComponentsEmptyClass = CreateVueComponent(GenPagesBlackListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesBlackListComponentsEmpty.inheritAttrs, inject = GenPagesBlackListComponentsEmpty.inject, props = GenPagesBlackListComponentsEmpty.props, propsNeedCastKeys = GenPagesBlackListComponentsEmpty.propsNeedCastKeys, emits = GenPagesBlackListComponentsEmpty.emits, components = GenPagesBlackListComponentsEmpty.components, styles = GenPagesBlackListComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesBlackListComponentsEmpty.setup(props as GenPagesBlackListComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesBlackListComponentsEmpty {
    return GenPagesBlackListComponentsEmpty(instance)
})
/**
 * The black-list folder's UserItem. Classes with the same file name exist under love-list and
 * user-in-city and are registered separately.
 */
val GenPagesBlackListComponentsUserItemClass = CreateVueComponent(GenPagesBlackListComponentsUserItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesBlackListComponentsUserItem.inheritAttrs, inject = GenPagesBlackListComponentsUserItem.inject, props = GenPagesBlackListComponentsUserItem.props, propsNeedCastKeys = GenPagesBlackListComponentsUserItem.propsNeedCastKeys, emits = GenPagesBlackListComponentsUserItem.emits, components = GenPagesBlackListComponentsUserItem.components, styles = GenPagesBlackListComponentsUserItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesBlackListComponentsUserItem.setup(props as GenPagesBlackListComponentsUserItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesBlackListComponentsUserItem {
    return GenPagesBlackListComponentsUserItem(instance)
})
/**
 * The page behind pages/coin-not-enough/coin-not-enough, built with the renderer like the other
 * pages.
 */
val GenPagesCoinNotEnoughCoinNotEnoughClass = CreateVueComponent(GenPagesCoinNotEnoughCoinNotEnough::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCoinNotEnoughCoinNotEnough.inheritAttrs, inject = GenPagesCoinNotEnoughCoinNotEnough.inject, props = GenPagesCoinNotEnoughCoinNotEnough.props, propsNeedCastKeys = GenPagesCoinNotEnoughCoinNotEnough.propsNeedCastKeys, emits = GenPagesCoinNotEnoughCoinNotEnough.emits, components = GenPagesCoinNotEnoughCoinNotEnough.components, styles = GenPagesCoinNotEnoughCoinNotEnough.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCoinNotEnoughCoinNotEnough.setup(props as GenPagesCoinNotEnoughCoinNotEnough)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCoinNotEnoughCoinNotEnough {
    return GenPagesCoinNotEnoughCoinNotEnough(instance, renderer!!)
})
/**
 * The page behind pages/coin-recharge/coin-recharge. It is separate from the shared recharge
 * button component registered earlier.
 */
val GenPagesCoinRechargeCoinRechargeClass = CreateVueComponent(GenPagesCoinRechargeCoinRecharge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCoinRechargeCoinRecharge.inheritAttrs, inject = GenPagesCoinRechargeCoinRecharge.inject, props = GenPagesCoinRechargeCoinRecharge.props, propsNeedCastKeys = GenPagesCoinRechargeCoinRecharge.propsNeedCastKeys, emits = GenPagesCoinRechargeCoinRecharge.emits, components = GenPagesCoinRechargeCoinRecharge.components, styles = GenPagesCoinRechargeCoinRecharge.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCoinRechargeCoinRecharge.setup(props as GenPagesCoinRechargeCoinRecharge)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCoinRechargeCoinRecharge {
    return GenPagesCoinRechargeCoinRecharge(instance, renderer!!)
})
/**
 * The page behind pages/community/community, which defineAppConfig also uses as the first tab. Its
 * folder contributes more component registrations than any other page in this file, listed next.
 */
val GenPagesCommunityCommunityClass = CreateVueComponent(GenPagesCommunityCommunity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommunityCommunity.inheritAttrs, inject = GenPagesCommunityCommunity.inject, props = GenPagesCommunityCommunity.props, propsNeedCastKeys = GenPagesCommunityCommunity.propsNeedCastKeys, emits = GenPagesCommunityCommunity.emits, components = GenPagesCommunityCommunity.components, styles = GenPagesCommunityCommunity.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityCommunity.setup(props as GenPagesCommunityCommunity)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityCommunity {
    return GenPagesCommunityCommunity(instance, renderer!!)
})
/**
 * A component from the community components folder, registered with setup and without a renderer.
 */
val GenPagesCommunityComponentsArticleItemClass = CreateVueComponent(GenPagesCommunityComponentsArticleItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsArticleItem.inheritAttrs, inject = GenPagesCommunityComponentsArticleItem.inject, props = GenPagesCommunityComponentsArticleItem.props, propsNeedCastKeys = GenPagesCommunityComponentsArticleItem.propsNeedCastKeys, emits = GenPagesCommunityComponentsArticleItem.emits, components = GenPagesCommunityComponentsArticleItem.components, styles = GenPagesCommunityComponentsArticleItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsArticleItem.setup(props as GenPagesCommunityComponentsArticleItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsArticleItem {
    return GenPagesCommunityComponentsArticleItem(instance)
})
/**
 * A community-folder component with setup. Its props and emits come from the class, not from this
 * call.
 */
val GenPagesCommunityComponentsChannelListClass = CreateVueComponent(GenPagesCommunityComponentsChannelList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsChannelList.inheritAttrs, inject = GenPagesCommunityComponentsChannelList.inject, props = GenPagesCommunityComponentsChannelList.props, propsNeedCastKeys = GenPagesCommunityComponentsChannelList.propsNeedCastKeys, emits = GenPagesCommunityComponentsChannelList.emits, components = GenPagesCommunityComponentsChannelList.components, styles = GenPagesCommunityComponentsChannelList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsChannelList.setup(props as GenPagesCommunityComponentsChannelList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsChannelList {
    return GenPagesCommunityComponentsChannelList(instance)
})
/**
 * The community poster item. follow-list, mine and user-page each register their own PosterItem
 * class.
 */
val GenPagesCommunityComponentsPosterItemClass = CreateVueComponent(GenPagesCommunityComponentsPosterItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsPosterItem.inheritAttrs, inject = GenPagesCommunityComponentsPosterItem.inject, props = GenPagesCommunityComponentsPosterItem.props, propsNeedCastKeys = GenPagesCommunityComponentsPosterItem.propsNeedCastKeys, emits = GenPagesCommunityComponentsPosterItem.emits, components = GenPagesCommunityComponentsPosterItem.components, styles = GenPagesCommunityComponentsPosterItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsPosterItem.setup(props as GenPagesCommunityComponentsPosterItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsPosterItem {
    return GenPagesCommunityComponentsPosterItem(instance)
})
/**
 * A community-folder component with setup. Its options are read from the class whenever the
 * factory runs.
 */
val GenPagesCommunityComponentsRecommendListClass = CreateVueComponent(GenPagesCommunityComponentsRecommendList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsRecommendList.inheritAttrs, inject = GenPagesCommunityComponentsRecommendList.inject, props = GenPagesCommunityComponentsRecommendList.props, propsNeedCastKeys = GenPagesCommunityComponentsRecommendList.propsNeedCastKeys, emits = GenPagesCommunityComponentsRecommendList.emits, components = GenPagesCommunityComponentsRecommendList.components, styles = GenPagesCommunityComponentsRecommendList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsRecommendList.setup(props as GenPagesCommunityComponentsRecommendList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsRecommendList {
    return GenPagesCommunityComponentsRecommendList(instance)
})
/**
 * The community search bar. The shop page folder, pages/index, registers a different SearchBar
 * class.
 */
val GenPagesCommunityComponentsSearchBarClass = CreateVueComponent(GenPagesCommunityComponentsSearchBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsSearchBar.inheritAttrs, inject = GenPagesCommunityComponentsSearchBar.inject, props = GenPagesCommunityComponentsSearchBar.props, propsNeedCastKeys = GenPagesCommunityComponentsSearchBar.propsNeedCastKeys, emits = GenPagesCommunityComponentsSearchBar.emits, components = GenPagesCommunityComponentsSearchBar.components, styles = GenPagesCommunityComponentsSearchBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsSearchBar.setup(props as GenPagesCommunityComponentsSearchBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsSearchBar {
    return GenPagesCommunityComponentsSearchBar(instance)
})
/**
 * A community-folder component with setup, built from the internal instance alone.
 */
val GenPagesCommunityComponentsSkeletonItemClass = CreateVueComponent(GenPagesCommunityComponentsSkeletonItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsSkeletonItem.inheritAttrs, inject = GenPagesCommunityComponentsSkeletonItem.inject, props = GenPagesCommunityComponentsSkeletonItem.props, propsNeedCastKeys = GenPagesCommunityComponentsSkeletonItem.propsNeedCastKeys, emits = GenPagesCommunityComponentsSkeletonItem.emits, components = GenPagesCommunityComponentsSkeletonItem.components, styles = GenPagesCommunityComponentsSkeletonItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsSkeletonItem.setup(props as GenPagesCommunityComponentsSkeletonItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsSkeletonItem {
    return GenPagesCommunityComponentsSkeletonItem(instance)
})
/**
 * A community-folder component with setup. Like the others in that folder, it has no route.
 */
val GenPagesCommunityComponentsSwitchLocationClass = CreateVueComponent(GenPagesCommunityComponentsSwitchLocation::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityComponentsSwitchLocation.inheritAttrs, inject = GenPagesCommunityComponentsSwitchLocation.inject, props = GenPagesCommunityComponentsSwitchLocation.props, propsNeedCastKeys = GenPagesCommunityComponentsSwitchLocation.propsNeedCastKeys, emits = GenPagesCommunityComponentsSwitchLocation.emits, components = GenPagesCommunityComponentsSwitchLocation.components, styles = GenPagesCommunityComponentsSwitchLocation.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityComponentsSwitchLocation.setup(props as GenPagesCommunityComponentsSwitchLocation)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityComponentsSwitchLocation {
    return GenPagesCommunityComponentsSwitchLocation(instance)
})
/**
 * A component file placed directly in the community folder rather than in its components
 * subfolder. The value name follows that path, so it lacks the Components segment.
 */
val GenPagesCommunityNormalClass = CreateVueComponent(GenPagesCommunityNormal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityNormal.inheritAttrs, inject = GenPagesCommunityNormal.inject, props = GenPagesCommunityNormal.props, propsNeedCastKeys = GenPagesCommunityNormal.propsNeedCastKeys, emits = GenPagesCommunityNormal.emits, components = GenPagesCommunityNormal.components, styles = GenPagesCommunityNormal.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityNormal.setup(props as GenPagesCommunityNormal)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityNormal {
    return GenPagesCommunityNormal(instance)
})
/**
 * Another component directly in the community folder, registered with setup and without a
 * renderer.
 */
val GenPagesCommunitySkeletonClass = CreateVueComponent(GenPagesCommunitySkeleton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunitySkeleton.inheritAttrs, inject = GenPagesCommunitySkeleton.inject, props = GenPagesCommunitySkeleton.props, propsNeedCastKeys = GenPagesCommunitySkeleton.propsNeedCastKeys, emits = GenPagesCommunitySkeleton.emits, components = GenPagesCommunitySkeleton.components, styles = GenPagesCommunitySkeleton.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunitySkeleton.setup(props as GenPagesCommunitySkeleton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunitySkeleton {
    return GenPagesCommunitySkeleton(instance)
})
/**
 * A community-folder component. The separate teenager pages under pages/teenager are registered
 * later with their own classes.
 */
val GenPagesCommunityTeenagerClass = CreateVueComponent(GenPagesCommunityTeenager::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesCommunityTeenager.inheritAttrs, inject = GenPagesCommunityTeenager.inject, props = GenPagesCommunityTeenager.props, propsNeedCastKeys = GenPagesCommunityTeenager.propsNeedCastKeys, emits = GenPagesCommunityTeenager.emits, components = GenPagesCommunityTeenager.components, styles = GenPagesCommunityTeenager.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesCommunityTeenager.setup(props as GenPagesCommunityTeenager)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesCommunityTeenager {
    return GenPagesCommunityTeenager(instance)
})
/**
 * A component from the concat-chat folder. single-chat has its own ImListItem class with the same
 * file name.
 */
val GenPagesConcatChatComponentsImListItemClass = CreateVueComponent(GenPagesConcatChatComponentsImListItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesConcatChatComponentsImListItem.inheritAttrs, inject = GenPagesConcatChatComponentsImListItem.inject, props = GenPagesConcatChatComponentsImListItem.props, propsNeedCastKeys = GenPagesConcatChatComponentsImListItem.propsNeedCastKeys, emits = GenPagesConcatChatComponentsImListItem.emits, components = GenPagesConcatChatComponentsImListItem.components, styles = GenPagesConcatChatComponentsImListItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesConcatChatComponentsImListItem.setup(props as GenPagesConcatChatComponentsImListItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesConcatChatComponentsImListItem {
    return GenPagesConcatChatComponentsImListItem(instance)
})
/**
 * The concat-chat folder's other component, registered with setup.
 */
val GenPagesConcatChatComponentsWelcomeClass = CreateVueComponent(GenPagesConcatChatComponentsWelcome::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesConcatChatComponentsWelcome.inheritAttrs, inject = GenPagesConcatChatComponentsWelcome.inject, props = GenPagesConcatChatComponentsWelcome.props, propsNeedCastKeys = GenPagesConcatChatComponentsWelcome.propsNeedCastKeys, emits = GenPagesConcatChatComponentsWelcome.emits, components = GenPagesConcatChatComponentsWelcome.components, styles = GenPagesConcatChatComponentsWelcome.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesConcatChatComponentsWelcome.setup(props as GenPagesConcatChatComponentsWelcome)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesConcatChatComponentsWelcome {
    return GenPagesConcatChatComponentsWelcome(instance)
})
/**
 * The page behind pages/concat-chat/concat-chat, which needs the renderer at construction.
 */
val GenPagesConcatChatConcatChatClass = CreateVueComponent(GenPagesConcatChatConcatChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesConcatChatConcatChat.inheritAttrs, inject = GenPagesConcatChatConcatChat.inject, props = GenPagesConcatChatConcatChat.props, propsNeedCastKeys = GenPagesConcatChatConcatChat.propsNeedCastKeys, emits = GenPagesConcatChatConcatChat.emits, components = GenPagesConcatChatConcatChat.components, styles = GenPagesConcatChatConcatChat.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesConcatChatConcatChat.setup(props as GenPagesConcatChatConcatChat)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesConcatChatConcatChat {
    return GenPagesConcatChatConcatChat(instance, renderer!!)
})
/**
 * The page behind pages/feedback/feedback, following the standard page shape.
 */
val GenPagesFeedbackFeedbackClass = CreateVueComponent(GenPagesFeedbackFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesFeedbackFeedback.inheritAttrs, inject = GenPagesFeedbackFeedback.inject, props = GenPagesFeedbackFeedback.props, propsNeedCastKeys = GenPagesFeedbackFeedback.propsNeedCastKeys, emits = GenPagesFeedbackFeedback.emits, components = GenPagesFeedbackFeedback.components, styles = GenPagesFeedbackFeedback.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFeedbackFeedback.setup(props as GenPagesFeedbackFeedback)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFeedbackFeedback {
    return GenPagesFeedbackFeedback(instance, renderer!!)
})
/**
 * The follow folder's Empty component. Unlike the follow-list Empty further down, it passes a
 * setup callback.
 */
val GenPagesFollowComponentsEmptyClass = CreateVueComponent(GenPagesFollowComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowComponentsEmpty.inheritAttrs, inject = GenPagesFollowComponentsEmpty.inject, props = GenPagesFollowComponentsEmpty.props, propsNeedCastKeys = GenPagesFollowComponentsEmpty.propsNeedCastKeys, emits = GenPagesFollowComponentsEmpty.emits, components = GenPagesFollowComponentsEmpty.components, styles = GenPagesFollowComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowComponentsEmpty.setup(props as GenPagesFollowComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowComponentsEmpty {
    return GenPagesFollowComponentsEmpty(instance)
})
/**
 * A follow-folder component with setup, registered as a plain component.
 */
val GenPagesFollowComponentsFollowMeItemClass = CreateVueComponent(GenPagesFollowComponentsFollowMeItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowComponentsFollowMeItem.inheritAttrs, inject = GenPagesFollowComponentsFollowMeItem.inject, props = GenPagesFollowComponentsFollowMeItem.props, propsNeedCastKeys = GenPagesFollowComponentsFollowMeItem.propsNeedCastKeys, emits = GenPagesFollowComponentsFollowMeItem.emits, components = GenPagesFollowComponentsFollowMeItem.components, styles = GenPagesFollowComponentsFollowMeItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowComponentsFollowMeItem.setup(props as GenPagesFollowComponentsFollowMeItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowComponentsFollowMeItem {
    return GenPagesFollowComponentsFollowMeItem(instance)
})
/**
 * A follow-folder component with setup. Its class name mirrors the follow-me-list file.
 */
val GenPagesFollowComponentsFollowMeListClass = CreateVueComponent(GenPagesFollowComponentsFollowMeList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowComponentsFollowMeList.inheritAttrs, inject = GenPagesFollowComponentsFollowMeList.inject, props = GenPagesFollowComponentsFollowMeList.props, propsNeedCastKeys = GenPagesFollowComponentsFollowMeList.propsNeedCastKeys, emits = GenPagesFollowComponentsFollowMeList.emits, components = GenPagesFollowComponentsFollowMeList.components, styles = GenPagesFollowComponentsFollowMeList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowComponentsFollowMeList.setup(props as GenPagesFollowComponentsFollowMeList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowComponentsFollowMeList {
    return GenPagesFollowComponentsFollowMeList(instance)
})
/**
 * The follow folder's last component. It is a separate class from the follow-me list above.
 */
val GenPagesFollowComponentsMyFollowListClass = CreateVueComponent(GenPagesFollowComponentsMyFollowList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowComponentsMyFollowList.inheritAttrs, inject = GenPagesFollowComponentsMyFollowList.inject, props = GenPagesFollowComponentsMyFollowList.props, propsNeedCastKeys = GenPagesFollowComponentsMyFollowList.propsNeedCastKeys, emits = GenPagesFollowComponentsMyFollowList.emits, components = GenPagesFollowComponentsMyFollowList.components, styles = GenPagesFollowComponentsMyFollowList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowComponentsMyFollowList.setup(props as GenPagesFollowComponentsMyFollowList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowComponentsMyFollowList {
    return GenPagesFollowComponentsMyFollowList(instance)
})
/**
 * The page behind pages/follow/follow. It is defined after its folder's components, though nothing
 * here depends on that order, since no value refers to another.
 */
val GenPagesFollowFollowClass = CreateVueComponent(GenPagesFollowFollow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesFollowFollow.inheritAttrs, inject = GenPagesFollowFollow.inject, props = GenPagesFollowFollow.props, propsNeedCastKeys = GenPagesFollowFollow.propsNeedCastKeys, emits = GenPagesFollowFollow.emits, components = GenPagesFollowFollow.components, styles = GenPagesFollowFollow.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowFollow.setup(props as GenPagesFollowFollow)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowFollow {
    return GenPagesFollowFollow(instance, renderer!!)
})
/**
 * The follow-list Empty component, registered without a setup callback, unlike the follow folder's
 * Empty component, which has one.
 */
val GenPagesFollowListComponentsEmptyClass = CreateVueComponent(GenPagesFollowListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowListComponentsEmpty.inheritAttrs, inject = GenPagesFollowListComponentsEmpty.inject, props = GenPagesFollowListComponentsEmpty.props, propsNeedCastKeys = GenPagesFollowListComponentsEmpty.propsNeedCastKeys, emits = GenPagesFollowListComponentsEmpty.emits, components = GenPagesFollowListComponentsEmpty.components, styles = GenPagesFollowListComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowListComponentsEmpty {
    return GenPagesFollowListComponentsEmpty(instance)
})
/**
 * The poster item of the follow-list folder, one of several PosterItem classes registered
 * independently.
 */
val GenPagesFollowListComponentsPosterItemClass = CreateVueComponent(GenPagesFollowListComponentsPosterItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesFollowListComponentsPosterItem.inheritAttrs, inject = GenPagesFollowListComponentsPosterItem.inject, props = GenPagesFollowListComponentsPosterItem.props, propsNeedCastKeys = GenPagesFollowListComponentsPosterItem.propsNeedCastKeys, emits = GenPagesFollowListComponentsPosterItem.emits, components = GenPagesFollowListComponentsPosterItem.components, styles = GenPagesFollowListComponentsPosterItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowListComponentsPosterItem.setup(props as GenPagesFollowListComponentsPosterItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowListComponentsPosterItem {
    return GenPagesFollowListComponentsPosterItem(instance)
})
/**
 * The page behind pages/follow-list/follow-list. It is distinct from the follow page and has its
 * own route.
 */
val GenPagesFollowListFollowListClass = CreateVueComponent(GenPagesFollowListFollowList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesFollowListFollowList.inheritAttrs, inject = GenPagesFollowListFollowList.inject, props = GenPagesFollowListFollowList.props, propsNeedCastKeys = GenPagesFollowListFollowList.propsNeedCastKeys, emits = GenPagesFollowListFollowList.emits, components = GenPagesFollowListFollowList.components, styles = GenPagesFollowListFollowList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesFollowListFollowList.setup(props as GenPagesFollowListFollowList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesFollowListFollowList {
    return GenPagesFollowListFollowList(instance, renderer!!)
})
/**
 * The page behind pages/forget-pwd/forget-pwd, following the standard page shape.
 */
val GenPagesForgetPwdForgetPwdClass = CreateVueComponent(GenPagesForgetPwdForgetPwd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesForgetPwdForgetPwd.inheritAttrs, inject = GenPagesForgetPwdForgetPwd.inject, props = GenPagesForgetPwdForgetPwd.props, propsNeedCastKeys = GenPagesForgetPwdForgetPwd.propsNeedCastKeys, emits = GenPagesForgetPwdForgetPwd.emits, components = GenPagesForgetPwdForgetPwd.components, styles = GenPagesForgetPwdForgetPwd.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesForgetPwdForgetPwd.setup(props as GenPagesForgetPwdForgetPwd)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesForgetPwdForgetPwd {
    return GenPagesForgetPwdForgetPwd(instance, renderer!!)
})
/**
 * The page behind pages/goods-detail/cofirm-order, the second routed page in the goods-detail
 * folder. The value name and the route keep the same spelling.
 */
val GenPagesGoodsDetailCofirmOrderClass = CreateVueComponent(GenPagesGoodsDetailCofirmOrder::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsDetailCofirmOrder.inheritAttrs, inject = GenPagesGoodsDetailCofirmOrder.inject, props = GenPagesGoodsDetailCofirmOrder.props, propsNeedCastKeys = GenPagesGoodsDetailCofirmOrder.propsNeedCastKeys, emits = GenPagesGoodsDetailCofirmOrder.emits, components = GenPagesGoodsDetailCofirmOrder.components, styles = GenPagesGoodsDetailCofirmOrder.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesGoodsDetailCofirmOrder.setup(props as GenPagesGoodsDetailCofirmOrder)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsDetailCofirmOrder {
    return GenPagesGoodsDetailCofirmOrder(instance, renderer!!)
})
/**
 * A component file directly in goods-detail, not in a components subfolder. It has no route, even
 * though its two neighbours in that folder are pages.
 */
val GenPagesGoodsDetailCountPannelClass = CreateVueComponent(GenPagesGoodsDetailCountPannel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesGoodsDetailCountPannel.inheritAttrs, inject = GenPagesGoodsDetailCountPannel.inject, props = GenPagesGoodsDetailCountPannel.props, propsNeedCastKeys = GenPagesGoodsDetailCountPannel.propsNeedCastKeys, emits = GenPagesGoodsDetailCountPannel.emits, components = GenPagesGoodsDetailCountPannel.components, styles = GenPagesGoodsDetailCountPannel.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesGoodsDetailCountPannel.setup(props as GenPagesGoodsDetailCountPannel)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsDetailCountPannel {
    return GenPagesGoodsDetailCountPannel(instance)
})
/**
 * The page behind pages/goods-detail/goods-detail.
 */
val GenPagesGoodsDetailGoodsDetailClass = CreateVueComponent(GenPagesGoodsDetailGoodsDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGoodsDetailGoodsDetail.inheritAttrs, inject = GenPagesGoodsDetailGoodsDetail.inject, props = GenPagesGoodsDetailGoodsDetail.props, propsNeedCastKeys = GenPagesGoodsDetailGoodsDetail.propsNeedCastKeys, emits = GenPagesGoodsDetailGoodsDetail.emits, components = GenPagesGoodsDetailGoodsDetail.components, styles = GenPagesGoodsDetailGoodsDetail.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesGoodsDetailGoodsDetail.setup(props as GenPagesGoodsDetailGoodsDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesGoodsDetailGoodsDetail {
    return GenPagesGoodsDetailGoodsDetail(instance, renderer!!)
})
/**
 * A component from the shop page folder. mine and order-detail register their own GoodsItem
 * classes.
 */
val GenPagesIndexComponentsGoodsItemClass = CreateVueComponent(GenPagesIndexComponentsGoodsItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexComponentsGoodsItem.inheritAttrs, inject = GenPagesIndexComponentsGoodsItem.inject, props = GenPagesIndexComponentsGoodsItem.props, propsNeedCastKeys = GenPagesIndexComponentsGoodsItem.propsNeedCastKeys, emits = GenPagesIndexComponentsGoodsItem.emits, components = GenPagesIndexComponentsGoodsItem.components, styles = GenPagesIndexComponentsGoodsItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesIndexComponentsGoodsItem.setup(props as GenPagesIndexComponentsGoodsItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexComponentsGoodsItem {
    return GenPagesIndexComponentsGoodsItem(instance)
})
/**
 * The shop page's search bar, a separate class from the community search bar.
 */
val GenPagesIndexComponentsSearchBarClass = CreateVueComponent(GenPagesIndexComponentsSearchBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIndexComponentsSearchBar.inheritAttrs, inject = GenPagesIndexComponentsSearchBar.inject, props = GenPagesIndexComponentsSearchBar.props, propsNeedCastKeys = GenPagesIndexComponentsSearchBar.propsNeedCastKeys, emits = GenPagesIndexComponentsSearchBar.emits, components = GenPagesIndexComponentsSearchBar.components, styles = GenPagesIndexComponentsSearchBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesIndexComponentsSearchBar.setup(props as GenPagesIndexComponentsSearchBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexComponentsSearchBar {
    return GenPagesIndexComponentsSearchBar(instance)
})
/**
 * The page behind pages/index/index, which is also the tab at index 1 in defineAppConfig.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesIndexIndex.setup(props as GenPagesIndexIndex)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer!!)
})
/**
 * A component from an interval-notice folder. No interval-notice page is pushed in
 * definePageRoutes; only this component from that folder is registered.
 */
val GenPagesIntervalNoticeComponentsNoticeItemClass = CreateVueComponent(GenPagesIntervalNoticeComponentsNoticeItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesIntervalNoticeComponentsNoticeItem.inheritAttrs, inject = GenPagesIntervalNoticeComponentsNoticeItem.inject, props = GenPagesIntervalNoticeComponentsNoticeItem.props, propsNeedCastKeys = GenPagesIntervalNoticeComponentsNoticeItem.propsNeedCastKeys, emits = GenPagesIntervalNoticeComponentsNoticeItem.emits, components = GenPagesIntervalNoticeComponentsNoticeItem.components, styles = GenPagesIntervalNoticeComponentsNoticeItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesIntervalNoticeComponentsNoticeItem.setup(props as GenPagesIntervalNoticeComponentsNoticeItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIntervalNoticeComponentsNoticeItem {
    return GenPagesIntervalNoticeComponentsNoticeItem(instance)
})
/**
 * The page behind pages/login/auth-phone, one of four routed pages in the login folder.
 */
val GenPagesLoginAuthPhoneClass = CreateVueComponent(GenPagesLoginAuthPhone::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginAuthPhone.inheritAttrs, inject = GenPagesLoginAuthPhone.inject, props = GenPagesLoginAuthPhone.props, propsNeedCastKeys = GenPagesLoginAuthPhone.propsNeedCastKeys, emits = GenPagesLoginAuthPhone.emits, components = GenPagesLoginAuthPhone.components, styles = GenPagesLoginAuthPhone.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginAuthPhone.setup(props as GenPagesLoginAuthPhone)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginAuthPhone {
    return GenPagesLoginAuthPhone(instance, renderer!!)
})
/**
 * The page behind pages/login/before-agree.
 */
val GenPagesLoginBeforeAgreeClass = CreateVueComponent(GenPagesLoginBeforeAgree::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginBeforeAgree.inheritAttrs, inject = GenPagesLoginBeforeAgree.inject, props = GenPagesLoginBeforeAgree.props, propsNeedCastKeys = GenPagesLoginBeforeAgree.propsNeedCastKeys, emits = GenPagesLoginBeforeAgree.emits, components = GenPagesLoginBeforeAgree.components, styles = GenPagesLoginBeforeAgree.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginBeforeAgree.setup(props as GenPagesLoginBeforeAgree)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginBeforeAgree {
    return GenPagesLoginBeforeAgree(instance, renderer!!)
})
/**
 * The page behind pages/login/birthday-select.
 */
val GenPagesLoginBirthdaySelectClass = CreateVueComponent(GenPagesLoginBirthdaySelect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginBirthdaySelect.inheritAttrs, inject = GenPagesLoginBirthdaySelect.inject, props = GenPagesLoginBirthdaySelect.props, propsNeedCastKeys = GenPagesLoginBirthdaySelect.propsNeedCastKeys, emits = GenPagesLoginBirthdaySelect.emits, components = GenPagesLoginBirthdaySelect.components, styles = GenPagesLoginBirthdaySelect.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginBirthdaySelect.setup(props as GenPagesLoginBirthdaySelect)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginBirthdaySelect {
    return GenPagesLoginBirthdaySelect(instance, renderer!!)
})
/**
 * One of four registrations whose setup receives the SetupContext as well as the instance. Because
 * its class's setup is called with two arguments here, changing that signature means changing this
 * call too. It is a component, not a routed page.
 */
val GenPagesLoginComponentsNickEditClass = CreateVueComponent(GenPagesLoginComponentsNickEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoginComponentsNickEdit.inheritAttrs, inject = GenPagesLoginComponentsNickEdit.inject, props = GenPagesLoginComponentsNickEdit.props, propsNeedCastKeys = GenPagesLoginComponentsNickEdit.propsNeedCastKeys, emits = GenPagesLoginComponentsNickEdit.emits, components = GenPagesLoginComponentsNickEdit.components, styles = GenPagesLoginComponentsNickEdit.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginComponentsNickEdit.setup(props as GenPagesLoginComponentsNickEdit, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginComponentsNickEdit {
    return GenPagesLoginComponentsNickEdit(instance)
})
/**
 * The page behind pages/login/login.
 */
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginLogin.inheritAttrs, inject = GenPagesLoginLogin.inject, props = GenPagesLoginLogin.props, propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginLogin.setup(props as GenPagesLoginLogin)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer!!)
})
/**
 * The page behind pages/login/register, the last of the login folder's pages.
 */
val GenPagesLoginRegisterClass = CreateVueComponent(GenPagesLoginRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginRegister.inheritAttrs, inject = GenPagesLoginRegister.inject, props = GenPagesLoginRegister.props, propsNeedCastKeys = GenPagesLoginRegister.propsNeedCastKeys, emits = GenPagesLoginRegister.emits, components = GenPagesLoginRegister.components, styles = GenPagesLoginRegister.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoginRegister.setup(props as GenPagesLoginRegister)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginRegister {
    return GenPagesLoginRegister(instance, renderer!!)
})
/**
 * The page behind pages/logoff/logoff.
 */
val GenPagesLogoffLogoffClass = CreateVueComponent(GenPagesLogoffLogoff::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLogoffLogoff.inheritAttrs, inject = GenPagesLogoffLogoff.inject, props = GenPagesLogoffLogoff.props, propsNeedCastKeys = GenPagesLogoffLogoff.propsNeedCastKeys, emits = GenPagesLogoffLogoff.emits, components = GenPagesLogoffLogoff.components, styles = GenPagesLogoffLogoff.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLogoffLogoff.setup(props as GenPagesLogoffLogoff)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLogoffLogoff {
    return GenPagesLogoffLogoff(instance, renderer!!)
})
/**
 * The love-list Empty component, which has a setup callback.
 */
val GenPagesLoveListComponentsEmptyClass = CreateVueComponent(GenPagesLoveListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoveListComponentsEmpty.inheritAttrs, inject = GenPagesLoveListComponentsEmpty.inject, props = GenPagesLoveListComponentsEmpty.props, propsNeedCastKeys = GenPagesLoveListComponentsEmpty.propsNeedCastKeys, emits = GenPagesLoveListComponentsEmpty.emits, components = GenPagesLoveListComponentsEmpty.components, styles = GenPagesLoveListComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoveListComponentsEmpty.setup(props as GenPagesLoveListComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoveListComponentsEmpty {
    return GenPagesLoveListComponentsEmpty(instance)
})
/**
 * A love-list component with setup, registered alongside MyLoveList as a separate class.
 */
val GenPagesLoveListComponentsLoveMineListClass = CreateVueComponent(GenPagesLoveListComponentsLoveMineList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoveListComponentsLoveMineList.inheritAttrs, inject = GenPagesLoveListComponentsLoveMineList.inject, props = GenPagesLoveListComponentsLoveMineList.props, propsNeedCastKeys = GenPagesLoveListComponentsLoveMineList.propsNeedCastKeys, emits = GenPagesLoveListComponentsLoveMineList.emits, components = GenPagesLoveListComponentsLoveMineList.components, styles = GenPagesLoveListComponentsLoveMineList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoveListComponentsLoveMineList.setup(props as GenPagesLoveListComponentsLoveMineList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoveListComponentsLoveMineList {
    return GenPagesLoveListComponentsLoveMineList(instance)
})
/**
 * A love-list component with setup. Its options are independent of the love-mine list above.
 */
val GenPagesLoveListComponentsMyLoveListClass = CreateVueComponent(GenPagesLoveListComponentsMyLoveList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoveListComponentsMyLoveList.inheritAttrs, inject = GenPagesLoveListComponentsMyLoveList.inject, props = GenPagesLoveListComponentsMyLoveList.props, propsNeedCastKeys = GenPagesLoveListComponentsMyLoveList.propsNeedCastKeys, emits = GenPagesLoveListComponentsMyLoveList.emits, components = GenPagesLoveListComponentsMyLoveList.components, styles = GenPagesLoveListComponentsMyLoveList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoveListComponentsMyLoveList.setup(props as GenPagesLoveListComponentsMyLoveList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoveListComponentsMyLoveList {
    return GenPagesLoveListComponentsMyLoveList(instance)
})
/**
 * The love-list UserItem, one of three same-named UserItem classes in different folders.
 */
val GenPagesLoveListComponentsUserItemClass = CreateVueComponent(GenPagesLoveListComponentsUserItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesLoveListComponentsUserItem.inheritAttrs, inject = GenPagesLoveListComponentsUserItem.inject, props = GenPagesLoveListComponentsUserItem.props, propsNeedCastKeys = GenPagesLoveListComponentsUserItem.propsNeedCastKeys, emits = GenPagesLoveListComponentsUserItem.emits, components = GenPagesLoveListComponentsUserItem.components, styles = GenPagesLoveListComponentsUserItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoveListComponentsUserItem.setup(props as GenPagesLoveListComponentsUserItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoveListComponentsUserItem {
    return GenPagesLoveListComponentsUserItem(instance)
})
/**
 * The page behind pages/love-list/love-list.
 */
val GenPagesLoveListLoveListClass = CreateVueComponent(GenPagesLoveListLoveList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoveListLoveList.inheritAttrs, inject = GenPagesLoveListLoveList.inject, props = GenPagesLoveListLoveList.props, propsNeedCastKeys = GenPagesLoveListLoveList.propsNeedCastKeys, emits = GenPagesLoveListLoveList.emits, components = GenPagesLoveListLoveList.components, styles = GenPagesLoveListLoveList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesLoveListLoveList.setup(props as GenPagesLoveListLoveList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoveListLoveList {
    return GenPagesLoveListLoveList(instance, renderer!!)
})
/**
 * The mine folder's GoodsItem, independent of the shop and order-detail GoodsItem classes.
 */
val GenPagesMineComponentsGoodsItemClass = CreateVueComponent(GenPagesMineComponentsGoodsItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsGoodsItem.inheritAttrs, inject = GenPagesMineComponentsGoodsItem.inject, props = GenPagesMineComponentsGoodsItem.props, propsNeedCastKeys = GenPagesMineComponentsGoodsItem.propsNeedCastKeys, emits = GenPagesMineComponentsGoodsItem.emits, components = GenPagesMineComponentsGoodsItem.components, styles = GenPagesMineComponentsGoodsItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesMineComponentsGoodsItem.setup(props as GenPagesMineComponentsGoodsItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsGoodsItem {
    return GenPagesMineComponentsGoodsItem(instance)
})
/**
 * The mine folder's PosterItem.
 */
val GenPagesMineComponentsPosterItemClass = CreateVueComponent(GenPagesMineComponentsPosterItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsPosterItem.inheritAttrs, inject = GenPagesMineComponentsPosterItem.inject, props = GenPagesMineComponentsPosterItem.props, propsNeedCastKeys = GenPagesMineComponentsPosterItem.propsNeedCastKeys, emits = GenPagesMineComponentsPosterItem.emits, components = GenPagesMineComponentsPosterItem.components, styles = GenPagesMineComponentsPosterItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesMineComponentsPosterItem.setup(props as GenPagesMineComponentsPosterItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsPosterItem {
    return GenPagesMineComponentsPosterItem(instance)
})
/**
 * A mine-folder component. It is unrelated to the vip-center page and its VipCard component, which
 * are separate classes.
 */
val GenPagesMineComponentsVipBarClass = CreateVueComponent(GenPagesMineComponentsVipBar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsVipBar.inheritAttrs, inject = GenPagesMineComponentsVipBar.inject, props = GenPagesMineComponentsVipBar.props, propsNeedCastKeys = GenPagesMineComponentsVipBar.propsNeedCastKeys, emits = GenPagesMineComponentsVipBar.emits, components = GenPagesMineComponentsVipBar.components, styles = GenPagesMineComponentsVipBar.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesMineComponentsVipBar.setup(props as GenPagesMineComponentsVipBar)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsVipBar {
    return GenPagesMineComponentsVipBar(instance)
})
/**
 * The page behind pages/mine/mine, which is also the last tab item, index 2.
 */
val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMine.inheritAttrs, inject = GenPagesMineMine.inject, props = GenPagesMineMine.props, propsNeedCastKeys = GenPagesMineMine.propsNeedCastKeys, emits = GenPagesMineMine.emits, components = GenPagesMineMine.components, styles = GenPagesMineMine.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesMineMine.setup(props as GenPagesMineMine)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineMine {
    return GenPagesMineMine(instance, renderer!!)
})
/**
 * The page behind pages/more-action/more-action.
 */
val GenPagesMoreActionMoreActionClass = CreateVueComponent(GenPagesMoreActionMoreAction::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMoreActionMoreAction.inheritAttrs, inject = GenPagesMoreActionMoreAction.inject, props = GenPagesMoreActionMoreAction.props, propsNeedCastKeys = GenPagesMoreActionMoreAction.propsNeedCastKeys, emits = GenPagesMoreActionMoreAction.emits, components = GenPagesMoreActionMoreAction.components, styles = GenPagesMoreActionMoreAction.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesMoreActionMoreAction.setup(props as GenPagesMoreActionMoreAction)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMoreActionMoreAction {
    return GenPagesMoreActionMoreAction(instance, renderer!!)
})
/**
 * The page behind pages/new-coin/new-coin.
 */
val GenPagesNewCoinNewCoinClass = CreateVueComponent(GenPagesNewCoinNewCoin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNewCoinNewCoin.inheritAttrs, inject = GenPagesNewCoinNewCoin.inject, props = GenPagesNewCoinNewCoin.props, propsNeedCastKeys = GenPagesNewCoinNewCoin.propsNeedCastKeys, emits = GenPagesNewCoinNewCoin.emits, components = GenPagesNewCoinNewCoin.components, styles = GenPagesNewCoinNewCoin.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesNewCoinNewCoin.setup(props as GenPagesNewCoinNewCoin)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesNewCoinNewCoin {
    return GenPagesNewCoinNewCoin(instance, renderer!!)
})
/**
 * The page behind pages/nickname-edit/nickname-edit. It is distinct from the login folder's
 * NickEdit component, which has no route.
 */
val GenPagesNicknameEditNicknameEditClass = CreateVueComponent(GenPagesNicknameEditNicknameEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNicknameEditNicknameEdit.inheritAttrs, inject = GenPagesNicknameEditNicknameEdit.inject, props = GenPagesNicknameEditNicknameEdit.props, propsNeedCastKeys = GenPagesNicknameEditNicknameEdit.propsNeedCastKeys, emits = GenPagesNicknameEditNicknameEdit.emits, components = GenPagesNicknameEditNicknameEdit.components, styles = GenPagesNicknameEditNicknameEdit.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesNicknameEditNicknameEdit.setup(props as GenPagesNicknameEditNicknameEdit)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesNicknameEditNicknameEdit {
    return GenPagesNicknameEditNicknameEdit(instance, renderer!!)
})
/**
 * Like the interval-notice item, a component whose folder has no page in definePageRoutes.
 */
val GenPagesNoticeSystemComponentsNoticeItemClass = CreateVueComponent(GenPagesNoticeSystemComponentsNoticeItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesNoticeSystemComponentsNoticeItem.inheritAttrs, inject = GenPagesNoticeSystemComponentsNoticeItem.inject, props = GenPagesNoticeSystemComponentsNoticeItem.props, propsNeedCastKeys = GenPagesNoticeSystemComponentsNoticeItem.propsNeedCastKeys, emits = GenPagesNoticeSystemComponentsNoticeItem.emits, components = GenPagesNoticeSystemComponentsNoticeItem.components, styles = GenPagesNoticeSystemComponentsNoticeItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesNoticeSystemComponentsNoticeItem.setup(props as GenPagesNoticeSystemComponentsNoticeItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesNoticeSystemComponentsNoticeItem {
    return GenPagesNoticeSystemComponentsNoticeItem(instance)
})
/**
 * The order-detail folder's GoodsItem, registered with setup.
 */
val GenPagesOrderDetailComponentsGoodsItemClass = CreateVueComponent(GenPagesOrderDetailComponentsGoodsItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesOrderDetailComponentsGoodsItem.inheritAttrs, inject = GenPagesOrderDetailComponentsGoodsItem.inject, props = GenPagesOrderDetailComponentsGoodsItem.props, propsNeedCastKeys = GenPagesOrderDetailComponentsGoodsItem.propsNeedCastKeys, emits = GenPagesOrderDetailComponentsGoodsItem.emits, components = GenPagesOrderDetailComponentsGoodsItem.components, styles = GenPagesOrderDetailComponentsGoodsItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderDetailComponentsGoodsItem.setup(props as GenPagesOrderDetailComponentsGoodsItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderDetailComponentsGoodsItem {
    return GenPagesOrderDetailComponentsGoodsItem(instance)
})
/**
 * The page behind pages/order-detail/order-detail.
 */
val GenPagesOrderDetailOrderDetailClass = CreateVueComponent(GenPagesOrderDetailOrderDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderDetailOrderDetail.inheritAttrs, inject = GenPagesOrderDetailOrderDetail.inject, props = GenPagesOrderDetailOrderDetail.props, propsNeedCastKeys = GenPagesOrderDetailOrderDetail.propsNeedCastKeys, emits = GenPagesOrderDetailOrderDetail.emits, components = GenPagesOrderDetailOrderDetail.components, styles = GenPagesOrderDetailOrderDetail.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderDetailOrderDetail.setup(props as GenPagesOrderDetailOrderDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderDetailOrderDetail {
    return GenPagesOrderDetailOrderDetail(instance, renderer!!)
})
/**
 * The order-list Empty component, registered without setup; its options carry only the class's
 * fields.
 */
val GenPagesOrderListComponentsEmptyClass = CreateVueComponent(GenPagesOrderListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesOrderListComponentsEmpty.inheritAttrs, inject = GenPagesOrderListComponentsEmpty.inject, props = GenPagesOrderListComponentsEmpty.props, propsNeedCastKeys = GenPagesOrderListComponentsEmpty.propsNeedCastKeys, emits = GenPagesOrderListComponentsEmpty.emits, components = GenPagesOrderListComponentsEmpty.components, styles = GenPagesOrderListComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderListComponentsEmpty {
    return GenPagesOrderListComponentsEmpty(instance)
})
/**
 * An order-list component with setup.
 */
val GenPagesOrderListComponentsOrderItemClass = CreateVueComponent(GenPagesOrderListComponentsOrderItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesOrderListComponentsOrderItem.inheritAttrs, inject = GenPagesOrderListComponentsOrderItem.inject, props = GenPagesOrderListComponentsOrderItem.props, propsNeedCastKeys = GenPagesOrderListComponentsOrderItem.propsNeedCastKeys, emits = GenPagesOrderListComponentsOrderItem.emits, components = GenPagesOrderListComponentsOrderItem.components, styles = GenPagesOrderListComponentsOrderItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderListComponentsOrderItem.setup(props as GenPagesOrderListComponentsOrderItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderListComponentsOrderItem {
    return GenPagesOrderListComponentsOrderItem(instance)
})
/**
 * A component named like the order-list page but separate from it: it has type component, takes no
 * renderer, and has no push in definePageRoutes.
 */
val GenPagesOrderListComponentsOrderListClass = CreateVueComponent(GenPagesOrderListComponentsOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesOrderListComponentsOrderList.inheritAttrs, inject = GenPagesOrderListComponentsOrderList.inject, props = GenPagesOrderListComponentsOrderList.props, propsNeedCastKeys = GenPagesOrderListComponentsOrderList.propsNeedCastKeys, emits = GenPagesOrderListComponentsOrderList.emits, components = GenPagesOrderListComponentsOrderList.components, styles = GenPagesOrderListComponentsOrderList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderListComponentsOrderList.setup(props as GenPagesOrderListComponentsOrderList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderListComponentsOrderList {
    return GenPagesOrderListComponentsOrderList(instance)
})
/**
 * The page behind pages/order-list/order-list, distinct from the OrderList component above.
 */
val GenPagesOrderListOrderListClass = CreateVueComponent(GenPagesOrderListOrderList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderListOrderList.inheritAttrs, inject = GenPagesOrderListOrderList.inject, props = GenPagesOrderListOrderList.props, propsNeedCastKeys = GenPagesOrderListOrderList.propsNeedCastKeys, emits = GenPagesOrderListOrderList.emits, components = GenPagesOrderListOrderList.components, styles = GenPagesOrderListOrderList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderListOrderList.setup(props as GenPagesOrderListOrderList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderListOrderList {
    return GenPagesOrderListOrderList(instance, renderer!!)
})
/**
 * The page behind pages/order-remark/order-remark.
 */
val GenPagesOrderRemarkOrderRemarkClass = CreateVueComponent(GenPagesOrderRemarkOrderRemark::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderRemarkOrderRemark.inheritAttrs, inject = GenPagesOrderRemarkOrderRemark.inject, props = GenPagesOrderRemarkOrderRemark.props, propsNeedCastKeys = GenPagesOrderRemarkOrderRemark.propsNeedCastKeys, emits = GenPagesOrderRemarkOrderRemark.emits, components = GenPagesOrderRemarkOrderRemark.components, styles = GenPagesOrderRemarkOrderRemark.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesOrderRemarkOrderRemark.setup(props as GenPagesOrderRemarkOrderRemark)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesOrderRemarkOrderRemark {
    return GenPagesOrderRemarkOrderRemark(instance, renderer!!)
})
/**
 * The page behind pages/pay-success/pay-success.
 */
val GenPagesPaySuccessPaySuccessClass = CreateVueComponent(GenPagesPaySuccessPaySuccess::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPaySuccessPaySuccess.inheritAttrs, inject = GenPagesPaySuccessPaySuccess.inject, props = GenPagesPaySuccessPaySuccess.props, propsNeedCastKeys = GenPagesPaySuccessPaySuccess.propsNeedCastKeys, emits = GenPagesPaySuccessPaySuccess.emits, components = GenPagesPaySuccessPaySuccess.components, styles = GenPagesPaySuccessPaySuccess.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPaySuccessPaySuccess.setup(props as GenPagesPaySuccessPaySuccess)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPaySuccessPaySuccess {
    return GenPagesPaySuccessPaySuccess(instance, renderer!!)
})
/**
 * Another of the four registrations that pass the SetupContext to setup, so its class's setup
 * takes the instance and ctx.
 */
val GenPagesPosterDetailComponentsCommentInputClass = CreateVueComponent(GenPagesPosterDetailComponentsCommentInput::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesPosterDetailComponentsCommentInput.inheritAttrs, inject = GenPagesPosterDetailComponentsCommentInput.inject, props = GenPagesPosterDetailComponentsCommentInput.props, propsNeedCastKeys = GenPagesPosterDetailComponentsCommentInput.propsNeedCastKeys, emits = GenPagesPosterDetailComponentsCommentInput.emits, components = GenPagesPosterDetailComponentsCommentInput.components, styles = GenPagesPosterDetailComponentsCommentInput.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPosterDetailComponentsCommentInput.setup(props as GenPagesPosterDetailComponentsCommentInput, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPosterDetailComponentsCommentInput {
    return GenPagesPosterDetailComponentsCommentInput(instance)
})
/**
 * A poster-detail component with setup.
 */
val GenPagesPosterDetailComponentsCommentItemClass = CreateVueComponent(GenPagesPosterDetailComponentsCommentItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesPosterDetailComponentsCommentItem.inheritAttrs, inject = GenPagesPosterDetailComponentsCommentItem.inject, props = GenPagesPosterDetailComponentsCommentItem.props, propsNeedCastKeys = GenPagesPosterDetailComponentsCommentItem.propsNeedCastKeys, emits = GenPagesPosterDetailComponentsCommentItem.emits, components = GenPagesPosterDetailComponentsCommentItem.components, styles = GenPagesPosterDetailComponentsCommentItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPosterDetailComponentsCommentItem.setup(props as GenPagesPosterDetailComponentsCommentItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPosterDetailComponentsCommentItem {
    return GenPagesPosterDetailComponentsCommentItem(instance)
})
/**
 * A poster-detail component with setup, a separate class from CommentItem above.
 */
val GenPagesPosterDetailComponentsCommentSubItemClass = CreateVueComponent(GenPagesPosterDetailComponentsCommentSubItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesPosterDetailComponentsCommentSubItem.inheritAttrs, inject = GenPagesPosterDetailComponentsCommentSubItem.inject, props = GenPagesPosterDetailComponentsCommentSubItem.props, propsNeedCastKeys = GenPagesPosterDetailComponentsCommentSubItem.propsNeedCastKeys, emits = GenPagesPosterDetailComponentsCommentSubItem.emits, components = GenPagesPosterDetailComponentsCommentSubItem.components, styles = GenPagesPosterDetailComponentsCommentSubItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPosterDetailComponentsCommentSubItem.setup(props as GenPagesPosterDetailComponentsCommentSubItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPosterDetailComponentsCommentSubItem {
    return GenPagesPosterDetailComponentsCommentSubItem(instance)
})
/**
 * A poster-detail component. The value keeps the Auther spelling used by its class.
 */
val GenPagesPosterDetailComponentsIsAutherClass = CreateVueComponent(GenPagesPosterDetailComponentsIsAuther::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesPosterDetailComponentsIsAuther.inheritAttrs, inject = GenPagesPosterDetailComponentsIsAuther.inject, props = GenPagesPosterDetailComponentsIsAuther.props, propsNeedCastKeys = GenPagesPosterDetailComponentsIsAuther.propsNeedCastKeys, emits = GenPagesPosterDetailComponentsIsAuther.emits, components = GenPagesPosterDetailComponentsIsAuther.components, styles = GenPagesPosterDetailComponentsIsAuther.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPosterDetailComponentsIsAuther.setup(props as GenPagesPosterDetailComponentsIsAuther)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPosterDetailComponentsIsAuther {
    return GenPagesPosterDetailComponentsIsAuther(instance)
})
/**
 * The page behind pages/poster-detail/poster-detail.
 */
val GenPagesPosterDetailPosterDetailClass = CreateVueComponent(GenPagesPosterDetailPosterDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPosterDetailPosterDetail.inheritAttrs, inject = GenPagesPosterDetailPosterDetail.inject, props = GenPagesPosterDetailPosterDetail.props, propsNeedCastKeys = GenPagesPosterDetailPosterDetail.propsNeedCastKeys, emits = GenPagesPosterDetailPosterDetail.emits, components = GenPagesPosterDetailPosterDetail.components, styles = GenPagesPosterDetailPosterDetail.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPosterDetailPosterDetail.setup(props as GenPagesPosterDetailPosterDetail)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPosterDetailPosterDetail {
    return GenPagesPosterDetailPosterDetail(instance, renderer!!)
})
/**
 * The page behind pages/privacy/privacy.
 */
val GenPagesPrivacyPrivacyClass = CreateVueComponent(GenPagesPrivacyPrivacy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPrivacyPrivacy.inheritAttrs, inject = GenPagesPrivacyPrivacy.inject, props = GenPagesPrivacyPrivacy.props, propsNeedCastKeys = GenPagesPrivacyPrivacy.propsNeedCastKeys, emits = GenPagesPrivacyPrivacy.emits, components = GenPagesPrivacyPrivacy.components, styles = GenPagesPrivacyPrivacy.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesPrivacyPrivacy.setup(props as GenPagesPrivacyPrivacy)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPrivacyPrivacy {
    return GenPagesPrivacyPrivacy(instance, renderer!!)
})
/**
 * The page behind pages/report-risk-form/report-risk-form.
 */
val GenPagesReportRiskFormReportRiskFormClass = CreateVueComponent(GenPagesReportRiskFormReportRiskForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesReportRiskFormReportRiskForm.inheritAttrs, inject = GenPagesReportRiskFormReportRiskForm.inject, props = GenPagesReportRiskFormReportRiskForm.props, propsNeedCastKeys = GenPagesReportRiskFormReportRiskForm.propsNeedCastKeys, emits = GenPagesReportRiskFormReportRiskForm.emits, components = GenPagesReportRiskFormReportRiskForm.components, styles = GenPagesReportRiskFormReportRiskForm.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesReportRiskFormReportRiskForm.setup(props as GenPagesReportRiskFormReportRiskForm)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesReportRiskFormReportRiskForm {
    return GenPagesReportRiskFormReportRiskForm(instance, renderer!!)
})
/**
 * The score-list Empty component, which has a setup callback.
 */
val GenPagesScoreListComponentsEmptyClass = CreateVueComponent(GenPagesScoreListComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesScoreListComponentsEmpty.inheritAttrs, inject = GenPagesScoreListComponentsEmpty.inject, props = GenPagesScoreListComponentsEmpty.props, propsNeedCastKeys = GenPagesScoreListComponentsEmpty.propsNeedCastKeys, emits = GenPagesScoreListComponentsEmpty.emits, components = GenPagesScoreListComponentsEmpty.components, styles = GenPagesScoreListComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesScoreListComponentsEmpty.setup(props as GenPagesScoreListComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesScoreListComponentsEmpty {
    return GenPagesScoreListComponentsEmpty(instance)
})
/**
 * The page behind pages/score-list/score-list.
 */
val GenPagesScoreListScoreListClass = CreateVueComponent(GenPagesScoreListScoreList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesScoreListScoreList.inheritAttrs, inject = GenPagesScoreListScoreList.inject, props = GenPagesScoreListScoreList.props, propsNeedCastKeys = GenPagesScoreListScoreList.propsNeedCastKeys, emits = GenPagesScoreListScoreList.emits, components = GenPagesScoreListScoreList.components, styles = GenPagesScoreListScoreList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesScoreListScoreList.setup(props as GenPagesScoreListScoreList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesScoreListScoreList {
    return GenPagesScoreListScoreList(instance, renderer!!)
})
/**
 * The search-page Empty component, registered without setup.
 */
val GenPagesSearchPageComponentsEmptyClass = CreateVueComponent(GenPagesSearchPageComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSearchPageComponentsEmpty.inheritAttrs, inject = GenPagesSearchPageComponentsEmpty.inject, props = GenPagesSearchPageComponentsEmpty.props, propsNeedCastKeys = GenPagesSearchPageComponentsEmpty.propsNeedCastKeys, emits = GenPagesSearchPageComponentsEmpty.emits, components = GenPagesSearchPageComponentsEmpty.components, styles = GenPagesSearchPageComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSearchPageComponentsEmpty {
    return GenPagesSearchPageComponentsEmpty(instance)
})
/**
 * The page behind pages/search-page/search-page.
 */
val GenPagesSearchPageSearchPageClass = CreateVueComponent(GenPagesSearchPageSearchPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchPageSearchPage.inheritAttrs, inject = GenPagesSearchPageSearchPage.inject, props = GenPagesSearchPageSearchPage.props, propsNeedCastKeys = GenPagesSearchPageSearchPage.propsNeedCastKeys, emits = GenPagesSearchPageSearchPage.emits, components = GenPagesSearchPageSearchPage.components, styles = GenPagesSearchPageSearchPage.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSearchPageSearchPage.setup(props as GenPagesSearchPageSearchPage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSearchPageSearchPage {
    return GenPagesSearchPageSearchPage(instance, renderer!!)
})
/**
 * A select-location component with setup.
 */
val GenPagesSelectLocationComponentsChildPannelClass = CreateVueComponent(GenPagesSelectLocationComponentsChildPannel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSelectLocationComponentsChildPannel.inheritAttrs, inject = GenPagesSelectLocationComponentsChildPannel.inject, props = GenPagesSelectLocationComponentsChildPannel.props, propsNeedCastKeys = GenPagesSelectLocationComponentsChildPannel.propsNeedCastKeys, emits = GenPagesSelectLocationComponentsChildPannel.emits, components = GenPagesSelectLocationComponentsChildPannel.components, styles = GenPagesSelectLocationComponentsChildPannel.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSelectLocationComponentsChildPannel.setup(props as GenPagesSelectLocationComponentsChildPannel)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSelectLocationComponentsChildPannel {
    return GenPagesSelectLocationComponentsChildPannel(instance)
})
/**
 * The select-location folder's other panel, a separate class from ChildPannel.
 */
val GenPagesSelectLocationComponentsMainPannelClass = CreateVueComponent(GenPagesSelectLocationComponentsMainPannel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSelectLocationComponentsMainPannel.inheritAttrs, inject = GenPagesSelectLocationComponentsMainPannel.inject, props = GenPagesSelectLocationComponentsMainPannel.props, propsNeedCastKeys = GenPagesSelectLocationComponentsMainPannel.propsNeedCastKeys, emits = GenPagesSelectLocationComponentsMainPannel.emits, components = GenPagesSelectLocationComponentsMainPannel.components, styles = GenPagesSelectLocationComponentsMainPannel.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSelectLocationComponentsMainPannel.setup(props as GenPagesSelectLocationComponentsMainPannel)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSelectLocationComponentsMainPannel {
    return GenPagesSelectLocationComponentsMainPannel(instance)
})
/**
 * The page behind pages/select-location/select-location. It is separate from the write folder's
 * location-select page registered near the end.
 */
val GenPagesSelectLocationSelectLocationClass = CreateVueComponent(GenPagesSelectLocationSelectLocation::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSelectLocationSelectLocation.inheritAttrs, inject = GenPagesSelectLocationSelectLocation.inject, props = GenPagesSelectLocationSelectLocation.props, propsNeedCastKeys = GenPagesSelectLocationSelectLocation.propsNeedCastKeys, emits = GenPagesSelectLocationSelectLocation.emits, components = GenPagesSelectLocationSelectLocation.components, styles = GenPagesSelectLocationSelectLocation.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSelectLocationSelectLocation.setup(props as GenPagesSelectLocationSelectLocation)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSelectLocationSelectLocation {
    return GenPagesSelectLocationSelectLocation(instance, renderer!!)
})
/**
 * The page behind pages/self-text/self-text.
 */
val GenPagesSelfTextSelfTextClass = CreateVueComponent(GenPagesSelfTextSelfText::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSelfTextSelfText.inheritAttrs, inject = GenPagesSelfTextSelfText.inject, props = GenPagesSelfTextSelfText.props, propsNeedCastKeys = GenPagesSelfTextSelfText.propsNeedCastKeys, emits = GenPagesSelfTextSelfText.emits, components = GenPagesSelfTextSelfText.components, styles = GenPagesSelfTextSelfText.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSelfTextSelfText.setup(props as GenPagesSelfTextSelfText)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSelfTextSelfText {
    return GenPagesSelfTextSelfText(instance, renderer!!)
})
/**
 * The page behind pages/setting/setting.
 */
val GenPagesSettingSettingClass = CreateVueComponent(GenPagesSettingSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingSetting.inheritAttrs, inject = GenPagesSettingSetting.inject, props = GenPagesSettingSetting.props, propsNeedCastKeys = GenPagesSettingSetting.propsNeedCastKeys, emits = GenPagesSettingSetting.emits, components = GenPagesSettingSetting.components, styles = GenPagesSettingSetting.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSettingSetting.setup(props as GenPagesSettingSetting)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSettingSetting {
    return GenPagesSettingSetting(instance, renderer!!)
})
/**
 * The single-chat ImListItem, a separate class from the concat-chat one with the same file name.
 */
val GenPagesSingleChatComponentsImListItemClass = CreateVueComponent(GenPagesSingleChatComponentsImListItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSingleChatComponentsImListItem.inheritAttrs, inject = GenPagesSingleChatComponentsImListItem.inject, props = GenPagesSingleChatComponentsImListItem.props, propsNeedCastKeys = GenPagesSingleChatComponentsImListItem.propsNeedCastKeys, emits = GenPagesSingleChatComponentsImListItem.emits, components = GenPagesSingleChatComponentsImListItem.components, styles = GenPagesSingleChatComponentsImListItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSingleChatComponentsImListItem.setup(props as GenPagesSingleChatComponentsImListItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSingleChatComponentsImListItem {
    return GenPagesSingleChatComponentsImListItem(instance)
})
/**
 * The page behind pages/single-chat/single-chat.
 */
val GenPagesSingleChatSingleChatClass = CreateVueComponent(GenPagesSingleChatSingleChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSingleChatSingleChat.inheritAttrs, inject = GenPagesSingleChatSingleChat.inject, props = GenPagesSingleChatSingleChat.props, propsNeedCastKeys = GenPagesSingleChatSingleChat.propsNeedCastKeys, emits = GenPagesSingleChatSingleChat.emits, components = GenPagesSingleChatSingleChat.components, styles = GenPagesSingleChatSingleChat.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSingleChatSingleChat.setup(props as GenPagesSingleChatSingleChat)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSingleChatSingleChat {
    return GenPagesSingleChatSingleChat(instance, renderer!!)
})
/**
 * The sm-page Empty component, which has a setup callback.
 */
val GenPagesSmPageComponentsEmptyClass = CreateVueComponent(GenPagesSmPageComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSmPageComponentsEmpty.inheritAttrs, inject = GenPagesSmPageComponentsEmpty.inject, props = GenPagesSmPageComponentsEmpty.props, propsNeedCastKeys = GenPagesSmPageComponentsEmpty.propsNeedCastKeys, emits = GenPagesSmPageComponentsEmpty.emits, components = GenPagesSmPageComponentsEmpty.components, styles = GenPagesSmPageComponentsEmpty.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageComponentsEmpty.setup(props as GenPagesSmPageComponentsEmpty)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageComponentsEmpty {
    return GenPagesSmPageComponentsEmpty(instance)
})
/**
 * An sm-page component with setup.
 */
val GenPagesSmPageComponentsPosterListClass = CreateVueComponent(GenPagesSmPageComponentsPosterList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSmPageComponentsPosterList.inheritAttrs, inject = GenPagesSmPageComponentsPosterList.inject, props = GenPagesSmPageComponentsPosterList.props, propsNeedCastKeys = GenPagesSmPageComponentsPosterList.propsNeedCastKeys, emits = GenPagesSmPageComponentsPosterList.emits, components = GenPagesSmPageComponentsPosterList.components, styles = GenPagesSmPageComponentsPosterList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageComponentsPosterList.setup(props as GenPagesSmPageComponentsPosterList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageComponentsPosterList {
    return GenPagesSmPageComponentsPosterList(instance)
})
/**
 * An sm-page component with setup. UserListItem is registered as its own value just after it.
 */
val GenPagesSmPageComponentsUserListClass = CreateVueComponent(GenPagesSmPageComponentsUserList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSmPageComponentsUserList.inheritAttrs, inject = GenPagesSmPageComponentsUserList.inject, props = GenPagesSmPageComponentsUserList.props, propsNeedCastKeys = GenPagesSmPageComponentsUserList.propsNeedCastKeys, emits = GenPagesSmPageComponentsUserList.emits, components = GenPagesSmPageComponentsUserList.components, styles = GenPagesSmPageComponentsUserList.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageComponentsUserList.setup(props as GenPagesSmPageComponentsUserList)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageComponentsUserList {
    return GenPagesSmPageComponentsUserList(instance)
})
/**
 * An sm-page component with setup, built without a renderer.
 */
val GenPagesSmPageComponentsUserListItemClass = CreateVueComponent(GenPagesSmPageComponentsUserListItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSmPageComponentsUserListItem.inheritAttrs, inject = GenPagesSmPageComponentsUserListItem.inject, props = GenPagesSmPageComponentsUserListItem.props, propsNeedCastKeys = GenPagesSmPageComponentsUserListItem.propsNeedCastKeys, emits = GenPagesSmPageComponentsUserListItem.emits, components = GenPagesSmPageComponentsUserListItem.components, styles = GenPagesSmPageComponentsUserListItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageComponentsUserListItem.setup(props as GenPagesSmPageComponentsUserListItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageComponentsUserListItem {
    return GenPagesSmPageComponentsUserListItem(instance)
})
/**
 * The page behind pages/sm-page/edit-info, routed separately from sm-page/sm-page in the same
 * folder.
 */
val GenPagesSmPageEditInfoClass = CreateVueComponent(GenPagesSmPageEditInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSmPageEditInfo.inheritAttrs, inject = GenPagesSmPageEditInfo.inject, props = GenPagesSmPageEditInfo.props, propsNeedCastKeys = GenPagesSmPageEditInfo.propsNeedCastKeys, emits = GenPagesSmPageEditInfo.emits, components = GenPagesSmPageEditInfo.components, styles = GenPagesSmPageEditInfo.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageEditInfo.setup(props as GenPagesSmPageEditInfo)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageEditInfo {
    return GenPagesSmPageEditInfo(instance, renderer!!)
})
/**
 * A component directly in the sm-page folder, alongside the two routed pages there. It has type
 * component and no route.
 */
val GenPagesSmPageRequireVipClass = CreateVueComponent(GenPagesSmPageRequireVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesSmPageRequireVip.inheritAttrs, inject = GenPagesSmPageRequireVip.inject, props = GenPagesSmPageRequireVip.props, propsNeedCastKeys = GenPagesSmPageRequireVip.propsNeedCastKeys, emits = GenPagesSmPageRequireVip.emits, components = GenPagesSmPageRequireVip.components, styles = GenPagesSmPageRequireVip.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageRequireVip.setup(props as GenPagesSmPageRequireVip)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageRequireVip {
    return GenPagesSmPageRequireVip(instance)
})
/**
 * The page behind pages/sm-page/sm-page.
 */
val GenPagesSmPageSmPageClass = CreateVueComponent(GenPagesSmPageSmPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSmPageSmPage.inheritAttrs, inject = GenPagesSmPageSmPage.inject, props = GenPagesSmPageSmPage.props, propsNeedCastKeys = GenPagesSmPageSmPage.propsNeedCastKeys, emits = GenPagesSmPageSmPage.emits, components = GenPagesSmPageSmPage.components, styles = GenPagesSmPageSmPage.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesSmPageSmPage.setup(props as GenPagesSmPageSmPage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesSmPageSmPage {
    return GenPagesSmPageSmPage(instance, renderer!!)
})
/**
 * The page behind pages/teenager/open-pwd, one of two routed pages in that folder.
 */
val GenPagesTeenagerOpenPwdClass = CreateVueComponent(GenPagesTeenagerOpenPwd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTeenagerOpenPwd.inheritAttrs, inject = GenPagesTeenagerOpenPwd.inject, props = GenPagesTeenagerOpenPwd.props, propsNeedCastKeys = GenPagesTeenagerOpenPwd.propsNeedCastKeys, emits = GenPagesTeenagerOpenPwd.emits, components = GenPagesTeenagerOpenPwd.components, styles = GenPagesTeenagerOpenPwd.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesTeenagerOpenPwd.setup(props as GenPagesTeenagerOpenPwd)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTeenagerOpenPwd {
    return GenPagesTeenagerOpenPwd(instance, renderer!!)
})
/**
 * The page behind pages/teenager/teenager. It is separate from the community folder's Teenager
 * component.
 */
val GenPagesTeenagerTeenagerClass = CreateVueComponent(GenPagesTeenagerTeenager::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTeenagerTeenager.inheritAttrs, inject = GenPagesTeenagerTeenager.inject, props = GenPagesTeenagerTeenager.props, propsNeedCastKeys = GenPagesTeenagerTeenager.propsNeedCastKeys, emits = GenPagesTeenagerTeenager.emits, components = GenPagesTeenagerTeenager.components, styles = GenPagesTeenagerTeenager.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesTeenagerTeenager.setup(props as GenPagesTeenagerTeenager)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTeenagerTeenager {
    return GenPagesTeenagerTeenager(instance, renderer!!)
})
/**
 * The page behind pages/upgrade/upgrade, the target that checkUpgrade opens with openDialogPage.
 * As a page, its instance needs the renderer like any other.
 */
val GenPagesUpgradeUpgradeClass = CreateVueComponent(GenPagesUpgradeUpgrade::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUpgradeUpgrade.inheritAttrs, inject = GenPagesUpgradeUpgrade.inject, props = GenPagesUpgradeUpgrade.props, propsNeedCastKeys = GenPagesUpgradeUpgrade.propsNeedCastKeys, emits = GenPagesUpgradeUpgrade.emits, components = GenPagesUpgradeUpgrade.components, styles = GenPagesUpgradeUpgrade.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUpgradeUpgrade.setup(props as GenPagesUpgradeUpgrade)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUpgradeUpgrade {
    return GenPagesUpgradeUpgrade(instance, renderer!!)
})
/**
 * A user-edit-setting component with setup, one of four folder components registered before the
 * page.
 */
val GenPagesUserEditSettingComponentsDatePickerClass = CreateVueComponent(GenPagesUserEditSettingComponentsDatePicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserEditSettingComponentsDatePicker.inheritAttrs, inject = GenPagesUserEditSettingComponentsDatePicker.inject, props = GenPagesUserEditSettingComponentsDatePicker.props, propsNeedCastKeys = GenPagesUserEditSettingComponentsDatePicker.propsNeedCastKeys, emits = GenPagesUserEditSettingComponentsDatePicker.emits, components = GenPagesUserEditSettingComponentsDatePicker.components, styles = GenPagesUserEditSettingComponentsDatePicker.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditSettingComponentsDatePicker.setup(props as GenPagesUserEditSettingComponentsDatePicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditSettingComponentsDatePicker {
    return GenPagesUserEditSettingComponentsDatePicker(instance)
})
/**
 * A user-edit-setting component with setup.
 */
val GenPagesUserEditSettingComponentsFeelingPickerClass = CreateVueComponent(GenPagesUserEditSettingComponentsFeelingPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserEditSettingComponentsFeelingPicker.inheritAttrs, inject = GenPagesUserEditSettingComponentsFeelingPicker.inject, props = GenPagesUserEditSettingComponentsFeelingPicker.props, propsNeedCastKeys = GenPagesUserEditSettingComponentsFeelingPicker.propsNeedCastKeys, emits = GenPagesUserEditSettingComponentsFeelingPicker.emits, components = GenPagesUserEditSettingComponentsFeelingPicker.components, styles = GenPagesUserEditSettingComponentsFeelingPicker.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditSettingComponentsFeelingPicker.setup(props as GenPagesUserEditSettingComponentsFeelingPicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditSettingComponentsFeelingPicker {
    return GenPagesUserEditSettingComponentsFeelingPicker(instance)
})
/**
 * A user-edit-setting component with setup.
 */
val GenPagesUserEditSettingComponentsHeightPickerClass = CreateVueComponent(GenPagesUserEditSettingComponentsHeightPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserEditSettingComponentsHeightPicker.inheritAttrs, inject = GenPagesUserEditSettingComponentsHeightPicker.inject, props = GenPagesUserEditSettingComponentsHeightPicker.props, propsNeedCastKeys = GenPagesUserEditSettingComponentsHeightPicker.propsNeedCastKeys, emits = GenPagesUserEditSettingComponentsHeightPicker.emits, components = GenPagesUserEditSettingComponentsHeightPicker.components, styles = GenPagesUserEditSettingComponentsHeightPicker.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditSettingComponentsHeightPicker.setup(props as GenPagesUserEditSettingComponentsHeightPicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditSettingComponentsHeightPicker {
    return GenPagesUserEditSettingComponentsHeightPicker(instance)
})
/**
 * The last user-edit-setting component, registered with setup.
 */
val GenPagesUserEditSettingComponentsHometownPickerClass = CreateVueComponent(GenPagesUserEditSettingComponentsHometownPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserEditSettingComponentsHometownPicker.inheritAttrs, inject = GenPagesUserEditSettingComponentsHometownPicker.inject, props = GenPagesUserEditSettingComponentsHometownPicker.props, propsNeedCastKeys = GenPagesUserEditSettingComponentsHometownPicker.propsNeedCastKeys, emits = GenPagesUserEditSettingComponentsHometownPicker.emits, components = GenPagesUserEditSettingComponentsHometownPicker.components, styles = GenPagesUserEditSettingComponentsHometownPicker.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditSettingComponentsHometownPicker.setup(props as GenPagesUserEditSettingComponentsHometownPicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditSettingComponentsHometownPicker {
    return GenPagesUserEditSettingComponentsHometownPicker(instance)
})
/**
 * The page behind pages/user-edit-setting/user-edit-setting.
 */
val GenPagesUserEditSettingUserEditSettingClass = CreateVueComponent(GenPagesUserEditSettingUserEditSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserEditSettingUserEditSetting.inheritAttrs, inject = GenPagesUserEditSettingUserEditSetting.inject, props = GenPagesUserEditSettingUserEditSetting.props, propsNeedCastKeys = GenPagesUserEditSettingUserEditSetting.propsNeedCastKeys, emits = GenPagesUserEditSettingUserEditSetting.emits, components = GenPagesUserEditSettingUserEditSetting.components, styles = GenPagesUserEditSettingUserEditSetting.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditSettingUserEditSetting.setup(props as GenPagesUserEditSettingUserEditSetting)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditSettingUserEditSetting {
    return GenPagesUserEditSettingUserEditSetting(instance, renderer!!)
})
/**
 * The page behind pages/user-edit/user-edit, separate from user-edit-setting above.
 */
val GenPagesUserEditUserEditClass = CreateVueComponent(GenPagesUserEditUserEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserEditUserEdit.inheritAttrs, inject = GenPagesUserEditUserEdit.inject, props = GenPagesUserEditUserEdit.props, propsNeedCastKeys = GenPagesUserEditUserEdit.propsNeedCastKeys, emits = GenPagesUserEditUserEdit.emits, components = GenPagesUserEditUserEdit.components, styles = GenPagesUserEditUserEdit.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserEditUserEdit.setup(props as GenPagesUserEditUserEdit)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditUserEdit {
    return GenPagesUserEditUserEdit(instance, renderer!!)
})
/**
 * The user-in-city Empty component, registered without setup.
 */
val GenPagesUserInCityComponentsEmptyClass = CreateVueComponent(GenPagesUserInCityComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserInCityComponentsEmpty.inheritAttrs, inject = GenPagesUserInCityComponentsEmpty.inject, props = GenPagesUserInCityComponentsEmpty.props, propsNeedCastKeys = GenPagesUserInCityComponentsEmpty.propsNeedCastKeys, emits = GenPagesUserInCityComponentsEmpty.emits, components = GenPagesUserInCityComponentsEmpty.components, styles = GenPagesUserInCityComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInCityComponentsEmpty {
    return GenPagesUserInCityComponentsEmpty(instance)
})
/**
 * The user-in-city UserItem, one of three same-named UserItem classes.
 */
val GenPagesUserInCityComponentsUserItemClass = CreateVueComponent(GenPagesUserInCityComponentsUserItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserInCityComponentsUserItem.inheritAttrs, inject = GenPagesUserInCityComponentsUserItem.inject, props = GenPagesUserInCityComponentsUserItem.props, propsNeedCastKeys = GenPagesUserInCityComponentsUserItem.propsNeedCastKeys, emits = GenPagesUserInCityComponentsUserItem.emits, components = GenPagesUserInCityComponentsUserItem.components, styles = GenPagesUserInCityComponentsUserItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserInCityComponentsUserItem.setup(props as GenPagesUserInCityComponentsUserItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInCityComponentsUserItem {
    return GenPagesUserInCityComponentsUserItem(instance)
})
/**
 * The page behind pages/user-in-city/user-in-city.
 */
val GenPagesUserInCityUserInCityClass = CreateVueComponent(GenPagesUserInCityUserInCity::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserInCityUserInCity.inheritAttrs, inject = GenPagesUserInCityUserInCity.inject, props = GenPagesUserInCityUserInCity.props, propsNeedCastKeys = GenPagesUserInCityUserInCity.propsNeedCastKeys, emits = GenPagesUserInCityUserInCity.emits, components = GenPagesUserInCityUserInCity.components, styles = GenPagesUserInCityUserInCity.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserInCityUserInCity.setup(props as GenPagesUserInCityUserInCity)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInCityUserInCity {
    return GenPagesUserInCityUserInCity(instance, renderer!!)
})
/**
 * The user-page Empty component, registered without setup.
 */
val GenPagesUserPageComponentsEmptyClass = CreateVueComponent(GenPagesUserPageComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPageComponentsEmpty.inheritAttrs, inject = GenPagesUserPageComponentsEmpty.inject, props = GenPagesUserPageComponentsEmpty.props, propsNeedCastKeys = GenPagesUserPageComponentsEmpty.propsNeedCastKeys, emits = GenPagesUserPageComponentsEmpty.emits, components = GenPagesUserPageComponentsEmpty.components, styles = GenPagesUserPageComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageComponentsEmpty {
    return GenPagesUserPageComponentsEmpty(instance)
})
/**
 * A user-page component with setup.
 */
val GenPagesUserPageComponentsInfoPannelClass = CreateVueComponent(GenPagesUserPageComponentsInfoPannel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPageComponentsInfoPannel.inheritAttrs, inject = GenPagesUserPageComponentsInfoPannel.inject, props = GenPagesUserPageComponentsInfoPannel.props, propsNeedCastKeys = GenPagesUserPageComponentsInfoPannel.propsNeedCastKeys, emits = GenPagesUserPageComponentsInfoPannel.emits, components = GenPagesUserPageComponentsInfoPannel.components, styles = GenPagesUserPageComponentsInfoPannel.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPageComponentsInfoPannel.setup(props as GenPagesUserPageComponentsInfoPannel)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageComponentsInfoPannel {
    return GenPagesUserPageComponentsInfoPannel(instance)
})
/**
 * The third registration that passes the SetupContext to its class's setup along with the
 * instance.
 */
val GenPagesUserPageComponentsLoveAnimateClass = CreateVueComponent(GenPagesUserPageComponentsLoveAnimate::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPageComponentsLoveAnimate.inheritAttrs, inject = GenPagesUserPageComponentsLoveAnimate.inject, props = GenPagesUserPageComponentsLoveAnimate.props, propsNeedCastKeys = GenPagesUserPageComponentsLoveAnimate.propsNeedCastKeys, emits = GenPagesUserPageComponentsLoveAnimate.emits, components = GenPagesUserPageComponentsLoveAnimate.components, styles = GenPagesUserPageComponentsLoveAnimate.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPageComponentsLoveAnimate.setup(props as GenPagesUserPageComponentsLoveAnimate, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageComponentsLoveAnimate {
    return GenPagesUserPageComponentsLoveAnimate(instance)
})
/**
 * The user-page folder's PosterItem, independent of the other PosterItem classes.
 */
val GenPagesUserPageComponentsPosterItemClass = CreateVueComponent(GenPagesUserPageComponentsPosterItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPageComponentsPosterItem.inheritAttrs, inject = GenPagesUserPageComponentsPosterItem.inject, props = GenPagesUserPageComponentsPosterItem.props, propsNeedCastKeys = GenPagesUserPageComponentsPosterItem.propsNeedCastKeys, emits = GenPagesUserPageComponentsPosterItem.emits, components = GenPagesUserPageComponentsPosterItem.components, styles = GenPagesUserPageComponentsPosterItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPageComponentsPosterItem.setup(props as GenPagesUserPageComponentsPosterItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageComponentsPosterItem {
    return GenPagesUserPageComponentsPosterItem(instance)
})
/**
 * A user-page component with setup.
 */
val GenPagesUserPageComponentsPosterPannelClass = CreateVueComponent(GenPagesUserPageComponentsPosterPannel::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPageComponentsPosterPannel.inheritAttrs, inject = GenPagesUserPageComponentsPosterPannel.inject, props = GenPagesUserPageComponentsPosterPannel.props, propsNeedCastKeys = GenPagesUserPageComponentsPosterPannel.propsNeedCastKeys, emits = GenPagesUserPageComponentsPosterPannel.emits, components = GenPagesUserPageComponentsPosterPannel.components, styles = GenPagesUserPageComponentsPosterPannel.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPageComponentsPosterPannel.setup(props as GenPagesUserPageComponentsPosterPannel)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageComponentsPosterPannel {
    return GenPagesUserPageComponentsPosterPannel(instance)
})
/**
 * The page behind pages/user-page/user-page.
 */
val GenPagesUserPageUserPageClass = CreateVueComponent(GenPagesUserPageUserPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserPageUserPage.inheritAttrs, inject = GenPagesUserPageUserPage.inject, props = GenPagesUserPageUserPage.props, propsNeedCastKeys = GenPagesUserPageUserPage.propsNeedCastKeys, emits = GenPagesUserPageUserPage.emits, components = GenPagesUserPageUserPage.components, styles = GenPagesUserPageUserPage.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPageUserPage.setup(props as GenPagesUserPageUserPage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPageUserPage {
    return GenPagesUserPageUserPage(instance, renderer!!)
})
/**
 * The user-poster Empty component, registered without setup.
 */
val GenPagesUserPosterComponentsEmptyClass = CreateVueComponent(GenPagesUserPosterComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesUserPosterComponentsEmpty.inheritAttrs, inject = GenPagesUserPosterComponentsEmpty.inject, props = GenPagesUserPosterComponentsEmpty.props, propsNeedCastKeys = GenPagesUserPosterComponentsEmpty.propsNeedCastKeys, emits = GenPagesUserPosterComponentsEmpty.emits, components = GenPagesUserPosterComponentsEmpty.components, styles = GenPagesUserPosterComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPosterComponentsEmpty {
    return GenPagesUserPosterComponentsEmpty(instance)
})
/**
 * The page behind pages/user-poster/user-poster.
 */
val GenPagesUserPosterUserPosterClass = CreateVueComponent(GenPagesUserPosterUserPoster::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserPosterUserPoster.inheritAttrs, inject = GenPagesUserPosterUserPoster.inject, props = GenPagesUserPosterUserPoster.props, propsNeedCastKeys = GenPagesUserPosterUserPoster.propsNeedCastKeys, emits = GenPagesUserPosterUserPoster.emits, components = GenPagesUserPosterUserPoster.components, styles = GenPagesUserPosterUserPoster.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesUserPosterUserPoster.setup(props as GenPagesUserPosterUserPoster)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserPosterUserPoster {
    return GenPagesUserPosterUserPoster(instance, renderer!!)
})
/**
 * A vip-center component with setup. It is not the mine folder's VipBar.
 */
val GenPagesVipCenterComponentsVipCardClass = CreateVueComponent(GenPagesVipCenterComponentsVipCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesVipCenterComponentsVipCard.inheritAttrs, inject = GenPagesVipCenterComponentsVipCard.inject, props = GenPagesVipCenterComponentsVipCard.props, propsNeedCastKeys = GenPagesVipCenterComponentsVipCard.propsNeedCastKeys, emits = GenPagesVipCenterComponentsVipCard.emits, components = GenPagesVipCenterComponentsVipCard.components, styles = GenPagesVipCenterComponentsVipCard.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesVipCenterComponentsVipCard.setup(props as GenPagesVipCenterComponentsVipCard)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipCenterComponentsVipCard {
    return GenPagesVipCenterComponentsVipCard(instance)
})
/**
 * The page behind pages/vip-center/vip-center.
 */
val GenPagesVipCenterVipCenterClass = CreateVueComponent(GenPagesVipCenterVipCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipCenterVipCenter.inheritAttrs, inject = GenPagesVipCenterVipCenter.inject, props = GenPagesVipCenterVipCenter.props, propsNeedCastKeys = GenPagesVipCenterVipCenter.propsNeedCastKeys, emits = GenPagesVipCenterVipCenter.emits, components = GenPagesVipCenterVipCenter.components, styles = GenPagesVipCenterVipCenter.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesVipCenterVipCenter.setup(props as GenPagesVipCenterVipCenter)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipCenterVipCenter {
    return GenPagesVipCenterVipCenter(instance, renderer!!)
})
/**
 * The wallet Empty component, registered without setup.
 */
val GenPagesWalletComponentsEmptyClass = CreateVueComponent(GenPagesWalletComponentsEmpty::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesWalletComponentsEmpty.inheritAttrs, inject = GenPagesWalletComponentsEmpty.inject, props = GenPagesWalletComponentsEmpty.props, propsNeedCastKeys = GenPagesWalletComponentsEmpty.propsNeedCastKeys, emits = GenPagesWalletComponentsEmpty.emits, components = GenPagesWalletComponentsEmpty.components, styles = GenPagesWalletComponentsEmpty.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWalletComponentsEmpty {
    return GenPagesWalletComponentsEmpty(instance)
})
/**
 * A wallet-folder component with setup.
 */
val GenPagesWalletComponentsLogItemClass = CreateVueComponent(GenPagesWalletComponentsLogItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesWalletComponentsLogItem.inheritAttrs, inject = GenPagesWalletComponentsLogItem.inject, props = GenPagesWalletComponentsLogItem.props, propsNeedCastKeys = GenPagesWalletComponentsLogItem.propsNeedCastKeys, emits = GenPagesWalletComponentsLogItem.emits, components = GenPagesWalletComponentsLogItem.components, styles = GenPagesWalletComponentsLogItem.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWalletComponentsLogItem.setup(props as GenPagesWalletComponentsLogItem)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWalletComponentsLogItem {
    return GenPagesWalletComponentsLogItem(instance)
})
/**
 * The page behind pages/wallet/wallet.
 */
val GenPagesWalletWalletClass = CreateVueComponent(GenPagesWalletWallet::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWalletWallet.inheritAttrs, inject = GenPagesWalletWallet.inject, props = GenPagesWalletWallet.props, propsNeedCastKeys = GenPagesWalletWallet.propsNeedCastKeys, emits = GenPagesWalletWallet.emits, components = GenPagesWalletWallet.components, styles = GenPagesWalletWallet.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWalletWallet.setup(props as GenPagesWalletWallet)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWalletWallet {
    return GenPagesWalletWallet(instance, renderer!!)
})
/**
 * The page behind pages/webview/webview.
 */
val GenPagesWebviewWebviewClass = CreateVueComponent(GenPagesWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWebviewWebview.inheritAttrs, inject = GenPagesWebviewWebview.inject, props = GenPagesWebviewWebview.props, propsNeedCastKeys = GenPagesWebviewWebview.propsNeedCastKeys, emits = GenPagesWebviewWebview.emits, components = GenPagesWebviewWebview.components, styles = GenPagesWebviewWebview.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWebviewWebview.setup(props as GenPagesWebviewWebview)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWebviewWebview {
    return GenPagesWebviewWebview(instance, renderer!!)
})
/**
 * Sits in a components folder but is declared with type page and takes the renderer, matching its
 * push as pages/write/components/location-select in definePageRoutes.
 */
val GenPagesWriteComponentsLocationSelectClass = CreateVueComponent(GenPagesWriteComponentsLocationSelect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWriteComponentsLocationSelect.inheritAttrs, inject = GenPagesWriteComponentsLocationSelect.inject, props = GenPagesWriteComponentsLocationSelect.props, propsNeedCastKeys = GenPagesWriteComponentsLocationSelect.propsNeedCastKeys, emits = GenPagesWriteComponentsLocationSelect.emits, components = GenPagesWriteComponentsLocationSelect.components, styles = GenPagesWriteComponentsLocationSelect.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWriteComponentsLocationSelect.setup(props as GenPagesWriteComponentsLocationSelect)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWriteComponentsLocationSelect {
    return GenPagesWriteComponentsLocationSelect(instance, renderer!!)
})
/**
 * Also a page despite the components folder: it has type page, requires a renderer, and is routed
 * as pages/write/components/tag-select.
 */
val GenPagesWriteComponentsTagSelectClass = CreateVueComponent(GenPagesWriteComponentsTagSelect::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWriteComponentsTagSelect.inheritAttrs, inject = GenPagesWriteComponentsTagSelect.inject, props = GenPagesWriteComponentsTagSelect.props, propsNeedCastKeys = GenPagesWriteComponentsTagSelect.propsNeedCastKeys, emits = GenPagesWriteComponentsTagSelect.emits, components = GenPagesWriteComponentsTagSelect.components, styles = GenPagesWriteComponentsTagSelect.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWriteComponentsTagSelect.setup(props as GenPagesWriteComponentsTagSelect)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWriteComponentsTagSelect {
    return GenPagesWriteComponentsTagSelect(instance, renderer!!)
})
/**
 * The third write/components page, routed as pages/write/components/tip and built with the
 * renderer.
 */
val GenPagesWriteComponentsTipClass = CreateVueComponent(GenPagesWriteComponentsTip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWriteComponentsTip.inheritAttrs, inject = GenPagesWriteComponentsTip.inject, props = GenPagesWriteComponentsTip.props, propsNeedCastKeys = GenPagesWriteComponentsTip.propsNeedCastKeys, emits = GenPagesWriteComponentsTip.emits, components = GenPagesWriteComponentsTip.components, styles = GenPagesWriteComponentsTip.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWriteComponentsTip.setup(props as GenPagesWriteComponentsTip)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWriteComponentsTip {
    return GenPagesWriteComponentsTip(instance, renderer!!)
})
/**
 * The page behind pages/write/write, the last route pushed.
 */
val GenPagesWriteWriteClass = CreateVueComponent(GenPagesWriteWrite::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWriteWrite.inheritAttrs, inject = GenPagesWriteWrite.inject, props = GenPagesWriteWrite.props, propsNeedCastKeys = GenPagesWriteWrite.propsNeedCastKeys, emits = GenPagesWriteWrite.emits, components = GenPagesWriteWrite.components, styles = GenPagesWriteWrite.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenPagesWriteWrite.setup(props as GenPagesWriteWrite)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesWriteWrite {
    return GenPagesWriteWrite(instance, renderer!!)
})
/**
 * A component from the lime-swipe-cell uni module. It is the fourth registration whose setup also
 * receives the SetupContext.
 */
val GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCellClass = CreateVueComponent(GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.inheritAttrs, inject = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.inject, props = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.props, propsNeedCastKeys = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.propsNeedCastKeys, emits = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.emits, components = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.components, styles = GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell.setup(props as GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell, ctx)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell {
    return GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell(instance)
})
/**
 * The uni-data-picker module component. Like the avatar, icon and nickname entries, its name comes
 * from the class's name field, and it passes a setup callback.
 */
val GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPickerClass = CreateVueComponent(GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.name, inheritAttrs = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.inheritAttrs, inject = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.inject, props = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.props, propsNeedCastKeys = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.propsNeedCastKeys, emits = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.emits, components = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.components, styles = GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker.setup(props as GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker {
    return GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker(instance)
})
/**
 * The uni-icons module component, also named from its class. It is the last registration in the
 * file.
 */
val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesUniIconsComponentsUniIconsUniIcons.name, inheritAttrs = GenUniModulesUniIconsComponentsUniIconsUniIcons.inheritAttrs, inject = GenUniModulesUniIconsComponentsUniIconsUniIcons.inject, props = GenUniModulesUniIconsComponentsUniIconsUniIcons.props, propsNeedCastKeys = GenUniModulesUniIconsComponentsUniIconsUniIcons.propsNeedCastKeys, emits = GenUniModulesUniIconsComponentsUniIconsUniIcons.emits, components = GenUniModulesUniIconsComponentsUniIconsUniIcons.components, styles = GenUniModulesUniIconsComponentsUniIconsUniIcons.styles, setup = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
        return GenUniModulesUniIconsComponentsUniIconsUniIcons.setup(props as GenUniModulesUniIconsComponentsUniIconsUniIcons)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniIconsComponentsUniIconsUniIcons {
    return GenUniModulesUniIconsComponentsUniIconsUniIcons(instance)
})
