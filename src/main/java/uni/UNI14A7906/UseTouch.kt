package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * Follows one finger: start records where it went down, move how far it has gone since (delta,
 * offset = its size) and which way, fixed once the finger has gone 10px; a move past 5px is no tap.
 */
fun useTouch(): UseTouchResult {
    val startX = ref<Number>(0)
    val startY = ref<Number>(0)
    val deltaX = ref<Number>(0)
    val deltaY = ref<Number>(0)
    val offsetX = ref<Number>(0)
    val offsetY = ref<Number>(0)
    val direction = ref("")
    val isTap = ref(true)
    // Every start resets the previous gesture, so direction and isTap describe only the current
    // touch.
    val start = fun(evt: UniTouchEvent) {
        deltaX.value = 0
        deltaY.value = 0
        offsetX.value = 0
        offsetY.value = 0
        direction.value = ""
        isTap.value = true
        // Only the first touch is read; other fingers are ignored.
        startX.value = evt.touches[0].clientX
        startY.value = evt.touches[0].clientY
    }
    val move = fun(evt: UniTouchEvent) {
        val touch = evt.touches[0]
        // A negative clientX counts as 0: start 40 and clientX -12 give deltaX = 0 - 40 = -40. Y
        // is not clamped.
        deltaX.value = (if (touch.clientX < 0) 0 else touch.clientX) - startX.value
        deltaY.value = touch.clientY - startY.value
        offsetX.value = Math.abs(deltaX.value)
        offsetY.value = Math.abs(deltaY.value)
        // Direction is re-picked while it is empty or both offsets are under 10px, then fixed;
        // equal offsets leave it empty.
        if (direction.value == "" || (offsetX.value < 10 && offsetY.value < 10)) {
            direction.value = if (offsetX.value > offsetY.value) "horizontal" else if (offsetY.value > offsetX.value) "vertical" else ""
        }
        // Once false, isTap stays false until the next start, even if the finger returns.
        if (isTap.value && (offsetX.value > 5 || offsetY.value > 5)) {
            isTap.value = false
        }
    }
    return UseTouchResult(start, move, startX, startY, deltaX, deltaY, offsetX, offsetY, direction, fun(): Boolean {
        return direction.value == "vertical"
    }, fun(): Boolean {
        return direction.value == "horizontal"
    }, isTap)
}
