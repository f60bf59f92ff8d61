/*
 * Bundles what a touch helper returns: start and move handlers that take UniTouchEvents, Ref
 * holders for start point, delta, offset, direction and tap state, and two Boolean-returning
 * functions. The constructor assigns every lateinit field, so no field is left unset after
 * construction.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UseTouchResult : UTSObject {
	@JsonNotNull
	open lateinit var start: (evt: UniTouchEvent) -> Unit;
	@JsonNotNull
	open lateinit var move: (evt: UniTouchEvent) -> Unit;
	@JsonNotNull
	open lateinit var startX: Ref<Number>;
	@JsonNotNull
	open lateinit var startY: Ref<Number>;
	@JsonNotNull
	open lateinit var deltaX: Ref<Number>;
	@JsonNotNull
	open lateinit var deltaY: Ref<Number>;
	@JsonNotNull
	open lateinit var offsetX: Ref<Number>;
	@JsonNotNull
	open lateinit var offsetY: Ref<Number>;
	@JsonNotNull
	open lateinit var direction: Ref<String>;
	/**
	 * isVertical and isHorizontal are functions rather than Refs, so each call works out its
	 * answer again instead of reading a stored value.
	 */
	@JsonNotNull
	open lateinit var isVertical: () -> Boolean;
	@JsonNotNull
	open lateinit var isHorizontal: () -> Boolean;
	@JsonNotNull
	open lateinit var isTap: Ref<Boolean>;
	constructor(start: (evt: UniTouchEvent) -> Unit, move: (evt: UniTouchEvent) -> Unit, startX: Ref<Number>, startY: Ref<Number>, deltaX: Ref<Number>, deltaY: Ref<Number>, offsetX: Ref<Number>, offsetY: Ref<Number>, direction: Ref<String>, isVertical: () -> Boolean, isHorizontal: () -> Boolean, isTap: Ref<Boolean>) : super() {
		this.start = start
		this.move = move
		this.startX = startX
		this.startY = startY
		this.deltaX = deltaX
		this.deltaY = deltaY
		this.offsetX = offsetX
		this.offsetY = offsetY
		this.direction = direction
		this.isVertical = isVertical
		this.isHorizontal = isHorizontal
		this.isTap = isTap
	}
}
