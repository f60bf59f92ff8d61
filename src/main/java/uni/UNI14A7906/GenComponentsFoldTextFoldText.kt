/*
 * Renders a piece of text clipped to at most six estimated lines, adding an orange fold label
 * after the text when it was clipped. After mount, and again each time the text prop changes,
 * resetAndMeasure reads the container's offsetWidth. computedTotalLines then splits the text at
 * line breaks and wraps each piece using per-character width estimates measured in font-size
 * units. When more than six lines result, the first six are joined, the last one shortened to end
 * in "...", written to displayText, and showFoldText is turned on; otherwise the raw text is
 * shown. A zero width or empty text counts as a failed measurement, which is retried every 10 ms
 * until retryCount reaches maxRetry.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.charAt
import io.dcloud.uts.charCodeAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.await
import io.dcloud.uts.split
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS

open class GenComponentsFoldTextFoldText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both props are read through $props; their defaults ("" and 16) come from the companion props
     * map.
     */
    open var text: String by `$props`
    open var fontSize: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsFoldTextFoldText) -> Any? = fun(props: GenComponentsFoldTextFoldText): Any? {
            val __instance = getCurrentInstance()!!
            val __ins = __instance
            val _ctx = __ins.proxy as GenComponentsFoldTextFoldText
            val __renderCache = __ins.renderCache
            // Wrapping props.text in a computed gives watch a reactive source, so a new text from
            // the parent triggers a fresh measurement.
            val contentText = computed<String>(fun(): String {
                return props.text
            }
            )
            // Width in px; it stays 0 until measured, and computedTotalLines treats 0 as not ready
            // yet.
            val containerWidth = ref<Number>(0)
            val displayText = ref("")
            val showFoldText = ref(false)
            val boolFold = ref(true)
            val foldButton = ref<UniElement?>(null)
            val maxLines: Number = 6
            val maxRetry: Number = 4
            // A plain var rather than a ref, shared by the retry chain and the text watcher.
            var retryCount: Number = 0
            val containerRef = ref<UniElement?>(null)
            val sliceStr = ref("")
            // Lower bound on characters per line, dividing by the widest per-character estimate
            // (1.1 em): width 330 px at fontSize 16 gives floor(330 / 17.6) = 18.
            val getMinCountPerLine = fun(): Number {
                val usableRatio = 1.1
                val usableWidth = props.fontSize.times(usableRatio)
                return Math.floor(containerWidth.value.div(usableWidth))
            }
            // Resolves to 0 when the ref is not bound yet or offsetWidth is null, which makes the
            // next measurement fail and retry.
            val getContainerWidth = fun(): UTSPromise<Number> {
                return wrapUTSPromise(suspend w@{
                    val q = containerRef.value
                    val width = q?.offsetWidth
                    return@w width ?: 0
                }
                )
            }
            // Checks the first UTF-16 unit against CJK Unified Ideographs (0x4E00–0x9FFF) and
            // Extension A (0x3400–0x4DBF); an empty string yields null and so false.
            val isChinese = fun(char: String): Boolean {
                val code = char.charCodeAt(0)
                return code != null && (code >= 0x4E00 && code <= 0x9FFF || code >= 0x3400 && code <= 0x4DBF)
            }
            // The patterns in isUpper, isLower and isDigit are anchored, so they accept only one
            // ASCII character; longer or non-ASCII input gives false.
            val isUpper = fun(char: String): Boolean {
                return UTSRegExp("^[A-Z]$", "").test(char)

            }
            val isLower = fun(char: String): Boolean {
                return UTSRegExp("^[a-z]$", "").test(char)

            }
            val isDigit = fun(char: String): Boolean {
                return UTSRegExp("^[0-9]$", "").test(char)

            }
            // The pattern is not anchored, so it is true if any character of the input is in the
            // set; getTextWidth only passes single characters.
            val isPunct = fun(char: String): Boolean {
                return UTSRegExp("[.,!?;:'\"`~@#\$%^&*()_+\\-=\\[\\]{}|\\\\<>\\/]", "").test(char)

            }
            // 按字符类别估算文本宽度（以字号为单位）
            val getTextWidth = fun(text: String): Number {
                var width: Number = 0
                if (text.length == 0) {
                    return width
                }
                // The first matching class wins: Chinese 1.1, uppercase 0.8, lowercase 0.6, digit
                // 0.5, anything else such as a space 0.7. "Ab1" sums to 1.9, which is 30.4 px at
                // fontSize 16.
                var i: Number = 0
                while(i < text.length){
                    val char = text.charAt(i)
                    when {
                        isChinese(char) -> width += 1.1
                        isUpper(char) -> width += 0.8
                        isLower(char) -> width += 0.6
                        isDigit(char) -> width += 0.5
                        // Punctuation adds 0.3 for "." and "," and 0.5 for other marks in the set.
                        isPunct(char) -> {
                            when (char) {
                                "i", "l", "." , "," -> width += 0.3
                                "m", "w", "M", "W" -> width += 0.9
                                else -> width += 0.5
                            }
                        }
                        else -> width += 0.7
                    }
                    i++
                }
                return width
            }
            // Takes the first minloopIndex characters whole, since they are known to fit, then
            // grows the line one character at a time by estimated pixel width.
            val getOptimalLineText = fun(rawText: String, minloopIndex: Number, maxAvailableWidth: Number): String {
                if (rawText.length <= minloopIndex) {
                    return rawText
                }
                var result = rawText.substring(0, minloopIndex)
                var currentWidth = getTextWidth(result).times(props.fontSize)
                var i: Number = minloopIndex
                // Width is checked before a character is added, so the last character appended can
                // carry the total past maxAvailableWidth.
                while(currentWidth < maxAvailableWidth && i < rawText.length){
                    val nextChar = rawText.substring(i, i + 1)
                    currentWidth += getTextWidth(nextChar).times(props.fontSize)
                    result += nextChar
                    i += 1
                }
                return result
            }
            // Returns pixels, not a count: container width minus room for the fold label, e.g. 330
            // − 16 × 2.2 = 294.8.
            val getAvailableCharsForLastLine = fun(): Number {
                val foldTextWidth = props.fontSize.times(getTextWidth("全部"))
                return containerWidth.value.minus(foldTextWidth)
            }
            // Resolves false and leaves the display state untouched when there is nothing to
            // measure.
            val computedTotalLines = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (contentText.value.length == 0 || numberEquals(containerWidth.value, 0)) {
                        return@w false
                    }
                    val allLines = UTSArray<String>()
                    // A run of CR/LF counts as one separator, so only whitespace-only lines
                    // produce the empty entries kept below.
                    val lines = contentText.value.split(UTSRegExp("[\\r\\n]+", ""))
                    val minCount = getMinCountPerLine()
                    for (line in resolveUTSValueIterator(lines)) {
                                // 处理空行（保留换行）
                        if (line.trim().length == 0) {
                            allLines.push("")
                            continue
                        }
                        // Lines no longer than minCount are estimated to fit and kept whole;
                        // longer ones are cut into consecutive chunks.
                        if (line.length > minCount) {
                            var loopIndex: Number = 0
                            while(loopIndex < line.length){
                                // 获取可用宽度容纳的个数
                                val minloopIndex = loopIndex
                                val adjustedline = getOptimalLineText(line.substring(minloopIndex), minCount, containerWidth.value)
                                allLines.push(adjustedline)
                                // Each chunk has at least one character, because containerWidth is
                                // non-zero here; even with minCount 0 the first character is added
                                // since 0 is below the width. This guarantees the loop ends.
                                loopIndex += adjustedline.length
                            }
                                // 未超过每行最小可容纳字数，即正常处理
                        } else {
                            allLines.push(line)
                        }
                    }
                    // For example, ten wrapped lines keep only the first six, and the fold label
                    // is shown.
                    if (allLines.length > maxLines) {
                        val linesToRender = allLines.slice(0, maxLines)
                        var lastLine = linesToRender.get(linesToRender.length - 1)
                                // 调整最后一行宽度确保显示全部
                        val remainingWidth = getAvailableCharsForLastLine()
                        // Continuing the example: ceil(294.8 / 17.6) = 17 characters allowed on
                        // the last line.
                        val maxCharsInLastLine = Math.ceil(remainingWidth.div(props.fontSize.times(1.1)))
                        if ("${lastLine}...${showFoldText}".length > maxCharsInLastLine) {
                            // The line is re-fitted to the reduced width, and the result then has
                            // "..." appended before replacing the sixth line.
                            val adjustedLastLine = getOptimalLineText("${lastLine}...", maxCharsInLastLine, remainingWidth)
                            linesToRender[linesToRender.length - 1] = "${adjustedLastLine}..."
                        }
                        displayText.value = linesToRender.join("\n")
                        sliceStr.value = linesToRender.join("\n")
                        showFoldText.value = true
                    } else {
                        // The raw text keeps its original line breaks, and wrapping is left to the
                        // text element.
                        displayText.value = contentText.value
                        showFoldText.value = false
                    }
                    return@w true
                }
                )
            }
            // A local fun rather than a lambda, so the timer callback can call it again.
            fun gen_resetAndMeasure_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 超过最大重试次数则停止
                    if (retryCount >= maxRetry) {
                        return@w
                    }
                    // 重新尝试获取容器宽度
                    containerWidth.value = await(getContainerWidth())
                    val isValidMeasurement = await(computedTotalLines())
                    if (!isValidMeasurement) {
                        // 测量失败，稍后重试，间隔10ms
                        setTimeout(fun(){
                            gen_resetAndMeasure_fn()
                            // Each retry adds one; the check at the top ends the chain once the
                            // count reaches maxRetry.
                            retryCount += 1
                        }
                        , 10)
                    }
                }
                )
            }
            val resetAndMeasure = ::gen_resetAndMeasure_fn
            // Deferring to nextTick after mount lets the container lay out before offsetWidth is
            // read.
            onMounted(fun(){
                nextTick(fun(){
                    resetAndMeasure()
                })
            }
            )
            // Re-measures whenever the parent supplies new text.
            watch(contentText, fun(_newText: String) {
                // Resetting the count gives new text the full number of retries.
                retryCount = 0
                nextTick(fun(){
                    resetAndMeasure()
                })
            }
            )
            // The container view carries containerRef for measuring; the inner text uses fontSize
            // px with a line height of 1.3× fontSize.
            return fun(): Any? {
                return _cE("view", _uM("ref_key" to "containerRef", "ref" to containerRef, "style" to _nS(_uM("position" to "relative"))), _uA(_cE("text", null, _uA(_cE("text", _uM("style" to _nS(_uA<Map<String, Any>>(_uM("fontSize" to _ctx.fontSize + "px", "lineHeight" to _ctx.fontSize * 1.3 + "px"), _uM(
                    "color" to "#000", "font-weight" to "400"
                )))), _tD(unref(displayText)), 5), if (isTrue(unref(showFoldText))) {
                    // The fold label is rendered only while showFoldText is true, at 0.88×
                    // fontSize. It shows " 全部" while boolFold is true and " 收起" otherwise.
                    _cE("text", _uM("key" to 0, "class" to "fold-text", "ref_key" to "foldButton", "ref" to foldButton, "style" to _nS(_uM("fontSize" to _ctx.fontSize * 0.88 + "px", "lineHeight" to _ctx.fontSize * 1.3 + "px"))), _tD(if (unref(boolFold)) {
                        " 全部"
                    } else {
                        " 收起"
                    }
                    ), 5)
                } else {
                    // When the label is hidden, a comment node holds its place among the children.
                    _cC("v-if", true)
                }
                ))), 4)
            }
            
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>("handleClick" to null)
        /**
         * Declares text (String, default "") and fontSize (Number, default 16).
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "Number", "default" to 16)))
        var propsNeedCastKeys = _uA(
            "text",
            "fontSize"
        )
        /**
         * Built on first access from getStyles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                    getStyles0()
                ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // The fold-text class colours the fold label orange at normal weight.
            return _uM("fold-text" to _pS(_uM("color" to "#e6853f", "fontWeight" to "400")))
        }
    }
}
