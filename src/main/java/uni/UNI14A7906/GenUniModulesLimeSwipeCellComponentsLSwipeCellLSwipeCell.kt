/*
 * Renders a horizontally swipeable cell whose content wrapper slides to uncover a left or a right
 * slot panel, and reports changes through "open" and "close" events. Setup registers the instance
 * in the shared swipeCellInstances list, measures both panels, and turns touch moves into a pixel
 * offset. applyOffset writes that offset to the wrapper's transform. On touch end, onEnd compares
 * the offset with a share of the panel width and calls open or close. After mount the opened prop
 * is applied once, a page-level click listener is optionally added, and both registrations are
 * undone before unmount.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.vm
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UniCallbackWrapper
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell : VueComponent, SwipeCellProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var name: String? by `$props`;
    override var disabled: Boolean by `$props`;
    override var closeOnClickOutside: Boolean by `$props`;
    override var left: UTSArray<UTSJSONObject>? by `$props`;
    override var right: UTSArray<UTSJSONObject>? by `$props`;
    override var opened: Any? by `$props`;
    override var lStyle: Any? by `$props`;
    /**
     * Called with "left", "right" or "cell" when a click would close an opened cell; the close
     * happens only if the promise resolves to true.
     */
    override var beforeClose: ((String) -> UTSPromise<Boolean>)? by `$props`;
    /**
     * Reads and replaces the close function that setup publishes through __ctx.expose, so parent
     * code can close the cell.
     */
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit;
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value);
        }
    companion object {
        var `inject`: Map<String, Map<String, Any?>> = _uM();
        /**
         * disabled and closeOnClickOutside are marked required but default to false; opened and
         * lStyle carry no type, so opened may hold a Boolean or an array.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "required" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "closeOnClickOutside" to _uM("type" to "Boolean", "required" to true, "default" to false), "left" to _uM("type" to "Array", "required" to false), "right" to _uM("type" to "Array", "required" to false), "opened" to _uM("required" to false), "lStyle" to _uM("required" to false), "beforeClose" to _uM("type" to "Function", "required" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "disabled",
            "closeOnClickOutside"
        );
        var emits: Map<String, Any?> = _uM("open" to null, "close" to null);
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The root hides overflow, and each panel is placed at its edge and moved a full
                // width outward by its translate, so a panel shows only when the wrapper holding
                // it is shifted. The wrapper's transition is set here, and applyOffset overrides
                // it at runtime.
                return _uM("l-swipe-cell" to _pS(_uM("position" to "relative", "overflow" to "hidden")), "l-swipe-cell__wrapper" to _pS(_uM("overflow" to "visible", "transitionDuration" to "0ms", "transitionProperty" to "transform", "transitionTimingFunction" to "cubic-bezier(0.18,0.89,0.32,1)")), "l-swipe-cell__left" to _pS(_uM("display" to "flex", "position" to "absolute", "top" to 0, "height" to "100%", "flexDirection" to "row", "left" to 0, "transform" to "translate(-100%, 0)")), "l-swipe-cell__right" to _pS(_uM("display" to "flex", "position" to "absolute", "top" to 0, "height" to "100%", "flexDirection" to "row", "right" to 0, "transform" to "translate(100%, 0)")), "l-swipe-cell__content" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "@TRANSITION" to _uM("l-swipe-cell__wrapper" to _uM("duration" to "0ms", "property" to "transform", "timingFunction" to "cubic-bezier(0.18,0.89,0.32,1)")));
            }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            val instance = getCurrentInstance()!!.proxy!!;
            // The instance is added here during setup and removed by identity in onBeforeUnmount,
            // so the list holds only mounted cells.
            swipeCellInstances.push(instance as GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell);
            val wrapper = ref<UniElement?>(null);
            val leftRef = ref<UniElement?>(null);
            val rightRef = ref<UniElement?>(null);
            // Measured pixel widths of the two panels; they stay 0 until setPanelDimensions
            // resolves or when a panel element is missing.
            val leftWidth = ref<Number>(0);
            val rightWidth = ref<Number>(0);
            // Wrapper shift in pixels: positive uncovers the left panel, negative the right one,
            // and 0 means closed.
            val offset = ref<Number>(0);
            val touch = useTouch();
            // Plain locals, not refs, so changing them does not re-render; they track open state,
            // whether a horizontal drag is active, and the offset at touch start.
            var opened = false;
            var dragging = false;
            var startOffset: Number = 0;
            val wrapperStyle = computed<Map<String, String>> {
                Map();
            }
            // Waits for both bounding rects in turn; a null ref gives a null rect, so that width
            // becomes 0 and the matching side can never open.
            val setPanelDimensions = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val leftRect = await(leftRef.value?.getBoundingClientRectAsync()) as DOMRect?;
                    val rightRect = await(rightRef.value?.getBoundingClientRectAsync()) as DOMRect?;
                    leftWidth.value = leftRect?.width ?: 0;
                    rightWidth.value = rightRect?.width ?: 0;
                });
            }
            // While dragging, the duration is 0ms so the content follows the finger; otherwise it
            // is 600ms, and the transform is written in nextTick, after the duration has been set.
            val applyOffset = fun(){
                if (wrapper.value == null) {
                    return;
                }
                wrapper.value!!.style.setProperty("transition-duration", if (dragging) {
                    "0ms";
                } else {
                    "600ms";
                }
                );
                if (!dragging) {
                    nextTick(fun(){
                        (wrapper.value as UniElement?)?.style?.setProperty("transform", "translate(" + offset.value.toString(10) + "px, 0)")
                    }
                    );
                } else {
                    (wrapper.value as UniElement?)?.style?.setProperty("transform", "translate(" + offset.value.toString(10) + "px, 0)");
                }
            }
            // For example, with rightWidth 120, open("right") sets offset to -120. The "open"
            // event fires only on the change from closed to open, so switching sides while open
            // emits nothing.
            val open = fun(side: String){
                offset.value = if (side == "left") {
                    leftWidth.value;
                } else {
                    -rightWidth.value;
                }
                applyOffset();
                if (!opened) {
                    opened = true;
                    emit("open", side);
                }
            }
            // Emits "close" only when the cell was open, so repeated calls are silent.
            val close = fun(){
                offset.value = 0;
                applyOffset();
                if (opened) {
                    opened = false;
                    emit("close");
                }
            }
            // An open cell uses 1 - OPEN_THRESHOLD_PERCENT, so closing it only needs a drag back
            // past OPEN_THRESHOLD_PERCENT of the width. For example, with width 100, the cell
            // stays open only while |offset| exceeds 100 × (1 - OPEN_THRESHOLD_PERCENT).
            val onEnd = fun(side: String){
                val threshold = if (opened) {
                    1 - OPEN_THRESHOLD_PERCENT;
                } else {
                    OPEN_THRESHOLD_PERCENT;
                }
                val width = if (side == "left") {
                    leftWidth.value;
                } else {
                    rightWidth.value;
                }
                if (Math.abs(offset.value) > width * threshold) {
                    open(side);
                } else {
                    close();
                }
            }
            val onClick = fun(event: UniPointerEvent){
                // A horizontal travel above 5 px counts as a drag, so the click that ends a swipe
                // is ignored.
                if (Math.abs(touch.deltaX.value) > 5) {
                    return;
                }
                ;
                if (AUTO_CLOSE_AFTER_CLICK) {
                    if (opened && __props.beforeClose != null) {
                        // The side comes from the offset's sign: 30 gives "left", -30 gives
                        // "right", and 0 gives "cell".
                        val position = if (offset.value > 0) {
                            "left";
                        } else {
                            if (offset.value < 0) {
                                "right";
                            } else {
                                "cell";
                            }
                        }
                        ;
                        (__props.beforeClose!!)(position).then(fun(value: Boolean){
                            if (value == true) {
                                close();
                            }
                        }
                        );
                    } else {
                        // Without beforeClose, or when the cell is not open, the click closes
                        // directly.
                        close();
                    }
                }
            }
            // Set on touch start and cleared shortly after touch end, so the page click that ends the gesture does not count as an outside click.
            var moved = false;
            val onTouchstart = fun(event: UniTouchEvent){
                moved = true;
                if (__props.disabled) {
                    return;
                }
                // The drag starts from the current offset, so a cell that is already open moves
                // relative to its open position.
                startOffset = offset.value;
                touch.start(event);
                closeOtherPanels(instance);
                // The promise is not awaited, so the first moves may still use the previous
                // widths.
                setPanelDimensions();
            }
            val onTouchmove = fun(event: UniTouchEvent){
                if (__props.disabled) {
                    return;
                }
                touch.move(event);
                if (touch.isHorizontal()) {
                    if (event.cancelable == true) {
                        event.preventDefault();
                    }
                    event.preventDefault();
                    event.stopPropagation();
                    dragging = true;
                    // The new offset is start offset plus horizontal delta, passed to clamp with
                    // -rightWidth.value and leftWidth.value. For example, a start of -120 and a
                    // delta of 50 gives -70.
                    offset.value = clamp(touch.deltaX.value + startOffset, -rightWidth.value, leftWidth.value);
                    applyOffset();
                }
            }
            // Only a gesture that became a horizontal drag is judged; taps and vertical scrolls
            // leave the offset as it was.
            val onTouchend = fun(event: UniTouchEvent){
                setTimeout(fun(){
                    moved = false;
                }
                , 300);
                if (dragging) {
                    dragging = false;
                    // An offset of exactly 0 is judged as "right", and because |0| never exceeds a
                    // non-negative width share, it closes.
                    onEnd(if (offset.value > 0) {
                        "left";
                    } else {
                        "right";
                    }
                    );
                }
            }
            // Applies the opened prop once and only opens, never closes. A true Boolean prefers
            // the right panel. An array is read as [left, right], with index 1 checked first.
            // Sides with width 0 are skipped.
            val syncOpened = fun(){
                if (UTSAndroid.`typeof`(__props.opened) == "boolean") {
                    if (__props.opened == true && rightWidth.value > 0) {
                        open("right");
                    } else if (__props.opened == true && leftWidth.value > 0) {
                        open("left");
                    }
                } else if (UTSArray.isArray(__props.opened)) {
                    if ((__props.opened as UTSArray<Boolean>).length > 0) {
                        val openedList = __props.opened as UTSArray<Boolean>;
                        val backOpened = openedList.get(0);
                        // A one-element array such as [true] treats the right side as false, so
                        // only the left panel can open.
                        val frontOpened = if (openedList.length > 1) {
                            openedList.get(1);
                        } else {
                            false;
                        }
                        ;
                        if (frontOpened && rightWidth.value > 0) {
                            open("right");
                        } else if (backOpened && leftWidth.value > 0) {
                            open("left");
                        }
                    }
                }
            }
            // Because the listener sits on the page root, it also receives clicks from inside this
            // cell; the moved flag filters out those that end a touch.
            val onClickOutside = fun(event: UniPointerEvent){
                if (__props.closeOnClickOutside && !moved) {
                    closeOtherPanels(instance);
                }
            }
            var bindingListener: UniCallbackWrapper? = null;
            // The listener is added only if closeOnClickOutside is true at mount time. syncOpened
            // runs 60 ms after measuring starts, and if the widths are still 0 by then, no side
            // opens.
            onMounted(fun(){
                nextTick(fun(){
                    if (__props.closeOnClickOutside) {
                        bindingListener = instance.`$el`?.uniPage?.vm?.`$el`?.addEventListener("click", onClickOutside);
                    }
                    setPanelDimensions();
                    setTimeout(fun(){
                        syncOpened();
                    }
                    , 60);
                }
                );
            }
            );
            // Publishes close so the close property accessor and parent refs can call it.
            __ctx.expose(_uM("close" to close));
            onBeforeUnmount(fun(){
                if (bindingListener != null) {
                    // The stored wrapper is passed back so that exactly the registered callback is
                    // removed.
                    instance.`$el`?.uniPage?.vm?.`$el`?.removeEventListener("click", bindingListener!!);
                    bindingListener = null;
                }
                // Removes this cell from the shared list by identity; -1 means it is already gone,
                // and splice is skipped.
                val i = swipeCellInstances.findIndex(fun(cell): Boolean {
                    return cell == instance;
                }
                );
                if (i != -1) {
                    swipeCellInstances.splice(i, 1);
                }
            }
            );
            return fun(): Any? {
                // The touch and click handlers sit on the outer view, while the wrapper holds both
                // panels around the default slot, so shifting the wrapper moves all three
                // together.
                return _cE("view", _uM("class" to "l-swipe-cell", "ref" to "swipeCellRef", "onClick" to onClick, "onTouchstart" to onTouchstart, "onTouchmove" to onTouchmove, "onTouchend" to onTouchend), _uA(
                    _cE("view", _uM("class" to "l-swipe-cell__wrapper", "id" to "wrapper", "ref_key" to "wrapperRef", "ref" to wrapper, "style" to _nS(_uA(
                        unref(wrapperStyle)
                    ))), _uA(
                        _cE("view", _uM("class" to "l-swipe-cell__left", "ref_key" to "leftRef", "ref" to leftRef, "data-key" to "left"), _uA(
                            renderSlot(_ctx.`$slots`, "left")
                        ), 512),
                        renderSlot(_ctx.`$slots`, "default"),
                        _cE("view", _uM("class" to "l-swipe-cell__right", "ref_key" to "rightRef", "ref" to rightRef, "data-key" to "right"), _uA(
                            renderSlot(_ctx.`$slots`, "right")
                        ), 512)
                    ), 4)
                ), 544);
            };
        }
        ;
        var inheritAttrs = true;
    }
}
