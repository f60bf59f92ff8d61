/*
 * Shows an app upgrade dialog page that reads version info from config, downloads the package, and
 * installs it with uni.installApk. setup creates reactive refs shared by closures: downloadPackage
 * starts the download, onProgressUpdate fills the percent and MB sizes, and success or failure
 * goes to downLoadComplete or downloadFail, which reset progress and may call installPackage. A
 * forced update starts downloading by itself after 350 ms and shows progress inside the dialog. A
 * non-forced update closes the dialog once the download starts and reports progress in a system
 * notification, where the user can abort. The render function chooses the update buttons, the
 * progress box or an install button from downloadSuccess, downloading, installing and installed.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.parseFloat
import io.dcloud.uts.numberEquals
import io.dcloud.uts.div

import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.utsProgressNotification.CreateNotificationProgressOptions
import uts.sdk.modules.utsProgressNotification.FinishNotificationProgressOptions
import uts.sdk.modules.utsProgressNotification.cancelNotificationProgress
import uts.sdk.modules.utsProgressNotification.createNotificationProgress
import uts.sdk.modules.utsProgressNotification.finishNotificationProgress

/**
 * Page subclass whose behaviour lives entirely in the companion setup, option fields and styles;
 * the constructor only passes the instance and renderer to Page.
 */
open class GenPagesUpgradeUpgrade : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs per page instance and keeps all state in local refs captured by the nested
         * functions, then returns the render function that reads them.
         */
        var setup: (__props: GenPagesUpgradeUpgrade) -> Any? = fun(
            __props: GenPagesUpgradeUpgrade
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUpgradeUpgrade
            val _cache = __ins.renderCache
            val mainRef = ref<UniElement?>(null)
            val tempFilePath = ref("")
            val installed = ref(false)
            val installing = ref(false)
            val downloadSuccess = ref(false)
            val downloading = ref(false)
            val downLoadPercent = ref<Number>(0)
            val downloadedSize = ref<Number>(0)
            val packageFileSize = ref<Number>(0)
            val downLoadBtnText = ref("立即下载更新")
            val downloadingHint = ref("安装包下载中，请稍后")
            // Plain variable, not reactive, so changing it never re-renders; it holds the running
            // task only so askAbortDownload can abort it, and it is reset to null on completion or
            // failure, after which the safe call in askAbortDownload does nothing.
            var downloadTask: DownloadTask? = null
            // Reads the config value under the APP_VERSION code and round-trips it through JSON
            // stringify and parse to get a typed AppVersionInfoType copy; with no config value it
            // yields null.
            val updateInfo = computed<AppVersionInfoType?>({
                val info = getConfigValueByKey(configCode.getString("APP_VERSION")!!)
                if (info != null) {
                    JSON.parse<AppVersionInfoType>(JSON.stringify(info))
                } else {
                    null
                }
            }
            )
            // True exactly when the update is not forced; this flag alone decides between
            // notification progress with a background download and in-dialog progress.
            val needNotificationProgress = computed<Boolean>({
                !updateInfo.value?.force!!
            }
            )
            // Bound to the close icon and to the "background download" and "later" buttons; when
            // the update is not forced it closes the current dialog page.
            fun openPopup() {
                // A forced update cannot be dismissed: its close and "later" do nothing
                if (updateInfo.value?.force == true) {
                    return
                }
                // Closing is deferred with nextTick, so pending reactive updates are applied
                // before the dialog goes away.
                nextTick(fun() {
                    uni_closeDialogPage(null)
                }
                )
            }
            // Resets every download and install flag to its initial value before closing, so a
            // reopened dialog starts from the update buttons; downLoadBtnText and downloadTask are
            // left as they are, and a close failure is only logged.
            fun closePopup() {
                downloadSuccess.value = false
                downloading.value = false
                downLoadPercent.value = 0
                downloadedSize.value = 0
                packageFileSize.value = 0
                tempFilePath.value = ""
                installing.value = false
                installed.value = false
                uni_closeDialogPage(CloseDialogPageOptions(dialogPage = getCurrentDialogByName(null), fail = fun(e: CloseDialogPageFail) {
                    console.log("e: ", e)
                }
                ))
            }
            // Reached only from a click on the progress notification while the download has not
            // succeeded; confirming aborts the task, removes the notification, resets the state
            // and closes the dialog, while declining leaves the download running.
            fun askAbortDownload() {
                uni_showModal(ShowModalOptions(title = "是否取消下载？", cancelText = "否", confirmText = "是", success = fun(res: UniShowModalResult) {
                    if (res.confirm) {
                        downloadTask?.abort()
                        if (needNotificationProgress.value) {
                            cancelNotificationProgress()
                        }
                        closePopup()
                    }
                }
                ))
            }
            fun installPackage() {
                // The installing flag blocks a second install while one is in flight, so repeated
                // taps on the install button are ignored until success or fail clears it.
                if (!installing.value) {
                    installing.value = true
                    // tempFilePath must already hold the downloaded file, which downloadPackage
                    // stores before downLoadComplete runs; on success installed becomes true,
                    // which makes the render show a button that starts the install again.
                    uni_installApk(InstallApkOptions(filePath = tempFilePath.value, success = fun(res: InstallApkSuccess) {
                        installing.value = false
                        installed.value = true
                    }
                    , fail = fun(err: InstallApkFail) {
                        console.error("installApk fail", err)
                        installing.value = false
                        installed.value = false
                        uni_showModal(ShowModalOptions(title = "更新失败，请重新下载", content = "uni.installApk 错误码 ${err.errCode.toString(10)}", showCancel = false))
                    }
                    ))
                    // For a non-forced update the page navigates back right after the install is
                    // requested, without waiting for the success or fail callback; a forced update
                    // keeps the dialog open.
                    if (!updateInfo.value?.force!!) {
                        uni_navigateBack(null)
                    }
                }
            }
            // Clears the progress, sets the button text to a retry message and drops the task; in
            // notification mode it replaces the progress notification with a failure message, and
            // its click callback is empty.
            fun downloadFail() {
                downloadSuccess.value = false
                downloading.value = false
                downLoadPercent.value = 0
                downloadedSize.value = 0
                packageFileSize.value = 0
                downLoadBtnText.value = "下载失败，请点击重试"
                downloadTask = null
                if (needNotificationProgress.value) {
                    finishNotificationProgress(FinishNotificationProgressOptions("升级包下载失败", "请重新检查更新", fun() {
                    }))
                }
            }
            // Setting downloadSuccess switches the render from the progress box to the install
            // button. needNotificationProgress is the negation of force, so the else branch runs
            // only for forced updates, and every completed download ends in installPackage.
            fun downLoadComplete() {
                downloadSuccess.value = true
                downloading.value = false
                downLoadPercent.value = 0
                downloadedSize.value = 0
                packageFileSize.value = 0
                downloadTask = null
                if (needNotificationProgress.value) {
                    finishNotificationProgress(FinishNotificationProgressOptions("安装升级包", "下载完成", fun() {
                    }))
                    installPackage()
                } else {
                    if (updateInfo.value?.force!!) {
                        installPackage()
                    }
                }
            }
            fun downloadPackage() {
                // A finished request counts as success only with HTTP status 200; any other
                // status, such as 404, goes to downloadFail just like a transport failure. The
                // temp path is stored before downLoadComplete because installPackage reads it.
                val task = uni_downloadFile(DownloadFileOptions(url = updateInfo.value?.url!!, success = fun(res: DownloadFileSuccess) {
                    if (numberEquals(res.statusCode, 200)) {
                        tempFilePath.value = res.tempFilePath
                        downLoadComplete()
                    } else {
                        console.log("downloadFile err: ", res)
                        downloadFail()
                    }
                }
                , fail = fun(err: DownloadFileFail) {
                    console.log("downloadFile err: ", err)
                    downloadFail()
                }
                ))
                // If downloadFile returns no task, downloading stays false and the dialog keeps
                // showing the update buttons.
                downloadTask = task
                if (task != null) {
                    downloading.value = true
                    // Without a forced update the dialog closes and the download continues in a notification
                    if (needNotificationProgress.value) {
                        closePopup()
                    }
                    task.onProgressUpdate(fun(res: OnProgressDownloadResult) {
                        // Percent is rounded to a whole number and sizes are shown in MB with two
                        // decimals, e.g. progress 37.6 gives 38, and 3670016 bytes divided by 1024
                        // squared gives 3.5.
                        downLoadPercent.value = parseFloat(res.progress.toFixed(0))
                        downloadedSize.value = parseFloat((res.totalBytesWritten / Math.pow(1024, 2)).toFixed(2))
                        packageFileSize.value = parseFloat((res.totalBytesExpectedToWrite / Math.pow(1024, 2)).toFixed(2))
                        if (needNotificationProgress.value) {
                            // The notification is rebuilt on every progress event with the percent
                            // as text and as value; its click callback asks to abort only while
                            // downloadSuccess is still false.
                            createNotificationProgress(CreateNotificationProgressOptions("升级中心正在下载安装包……", "${downLoadPercent.value.toString(10)}%", downLoadPercent.value, fun() {
                                if (!downloadSuccess.value) {
                                    askAbortDownload()
                                }
                            }
                            ))
                        }
                    }
                    )
                }
            }
            // Shared entry point for the "update now" button and the forced-update timer.
            fun downloadPackageFn() {
                downloadPackage()
            }
            // Runs once during setup and again whenever updateInfo changes; each run that sees a
            // forced update schedules downloadPackageFn 350 ms later.
            watchEffect(fun() {
                if (updateInfo.value?.force!!) {
                    setTimeout(fun() {
                        downloadPackageFn()
                    }
                    , 350)
                }
            }
            )
            // The main box starts at scale(0.8) both inline and in its class style, and its 150 ms
            // transform transition animates this change to scale(1) as a pop-in once the page is
            // ready.
            onReady(fun() {
                mainRef.value?.style?.setProperty("transform", "scale(1)")
            }
            )
            // Rebuilt on each reactive change. The title, version name and info text come from
            // updateInfo, and the lower area depends on the download and install flags.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_progress = resolveComponent("progress")
                return _cE("view", _uM("class" to "container flex-center"), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("transform" to "scale(0.8)"))), _uA(
                        _cE("view", _uM("class" to "cancel", "onClick" to ::openPopup), _uA(
                            _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#656565"))
                        )),
                        _cE("view", _uM("class" to "flex-center header"), _uA(
                            _cE("image", _uM("src" to "/static/update-icon.png", "class" to "update-icon", "mode" to "aspectFill"))
                        )),
                        _cE("view", _uM("class" to "flex-center"), _uA(
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "20px", "font-weight" to "bold", "color" to "#000"))), "发现新版本", 4),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "color" to "#6b6b6b", "margin-top" to "4px"))), "V" + _tD(unref(updateInfo)?.versionName), 5)
                        )),
                        _cE("view", _uM("class" to "text-wrap"), _uA(
                            _cE("text", _uM("class" to "text"), _tD(unref(updateInfo)?.info), 1)
                        )),
                        if (isTrue(!unref(downloadSuccess))) {
                            // Shown until the download succeeds: the progress bar with MB counts
                            // while downloading, otherwise the "update now" and "later" buttons.
                            _cE(Fragment, _uM("key" to 0), _uA(
                                if (isTrue(unref(downloading))) {
                                    _cE("view", _uM("key" to 0, "class" to "progress-box flex-center"), _uA(
                                        _cV(_component_progress, _uM("class" to "progress", "percent" to unref(downLoadPercent), "activeColor" to "#ff7029", "show-info" to true, "stroke-width" to 10), null, 8, _uA("percent")),
                                        _cE("view", _uM("class" to "flex-row flex-center", "style" to _nS(_uM("width" to "100%"))), _uA(
                                            _cE("text", _uM("class" to "text", "style" to _nS(_uM("font-size" to "14px"))), _tD(unref(downloadingHint)), 5),
                                            _cE("text", _uM("class" to "text", "style" to _nS(_uM("font-size" to "14px"))), "(" + _tD(unref(downloadedSize)) + "/" + _tD(unref(packageFileSize)) + "M)", 5)
                                        ), 4),
                                        _cE("text", _uM("class" to "text-button", "onClick" to ::openPopup), "后台下载")
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1), _uA(
                                        _cE("text", _uM("class" to "action-button main-linear", "onClick" to ::downloadPackageFn), "立即更新"),
                                        _cE("text", _uM("class" to "text-button", "onClick" to ::openPopup), "稍后处理")
                                    ))
                                }
                            ), 64)
                        } else {
                            // After a successful download and before installed is set, the install
                            // button gets the disabled class and a different label while
                            // installing; taps still reach installPackage, whose guard ignores
                            // them.
                            if (isTrue(unref(downloadSuccess) && !unref(installed))) {
                                _cE("text", _uM("key" to 1, "class" to _nC(_uA("action-button main-linear", if (unref(installing)) "disabled" else "")), "onClick" to ::installPackage), _tD(if (unref(installing)) "正在安装……" else "下载完成，立即安装"), 3)
                            } else if (isTrue(unref(installed))) {
                                // Shown once the install call reported success; tapping runs
                                // installPackage again with the same temp file.
                                _cE("text", _uM("key" to 2, "class" to "action-button main-linear", "onClick" to ::installPackage), " 安装未完成，点击安装 ")
                            } else {
                                _cC("v-if", true)
                            }
                        }
                    ), 4)
                ))
            }
        }
        /**
         * Component options for a page with no props, injects, emits or local components;
         * attributes are inherited.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Page-scoped style table keyed by class name. Nested entries are keyed by an ancestor
         * selector string such as ".main ", and the TRANSITION entry repeats the container and
         * main transition settings so the scale and fade changes animate.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "backgroundColor" to "#ffffff", "width" to "600rpx", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "position" to "relative", "transform" to "scale(0.8)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.15)", "borderRightColor" to "rgba(0,0,0,0.15)", "borderBottomColor" to "rgba(0,0,0,0.15)", "borderLeftColor" to "rgba(0,0,0,0.15)", "paddingBottom" to 20)), "header" to _uM(".main " to _uM("backgroundImage" to "linear-gradient(to bottom, #ffe0d0, #ffffff)", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "cancel" to _uM(".main " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "update-icon" to _uM(".main " to _uM("width" to 120, "height" to 120, "transform" to "rotate(15deg)")), "text-wrap" to _uM(".main " to _uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 10, "marginLeft" to 30)), "text" to _uM(".main .text-wrap " to _uM("fontSize" to 15, "color" to "#454545", "lineHeight" to "20px")), "action-button" to _uM(".main " to _uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 10, "marginLeft" to 30, "fontSize" to 16, "color" to "#ffffff", "height" to 44, "lineHeight" to "44px", "textAlign" to "center", "backgroundColor" to "#d9632d", "borderTopLeftRadius" to 44, "borderTopRightRadius" to 44, "borderBottomRightRadius" to 44, "borderBottomLeftRadius" to 44), ".main .disabled" to _uM("backgroundImage" to "linear-gradient(to right, #7b7b7b, #636363)", "color" to "#e4e4e4")), "text-button" to _uM(".main " to _uM("textAlign" to "center", "color" to "#aeaeae", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "fontSize" to 14)), "progress-box" to _pS(_uM("width" to "100%", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 30, "marginLeft" to 0)), "progress" to _pS(_uM("width" to "90%", "marginTop" to 0, "marginRight" to "5%", "marginBottom" to 0, "marginLeft" to "5%", "height" to 20)), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
        }
        /**
         * Built on first access by combining this page's styles with the app-wide GenApp styles,
         * page styles listed first, then cached for later instances.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ), _uA(
                GenApp.styles
            ))
        }
    }
}
