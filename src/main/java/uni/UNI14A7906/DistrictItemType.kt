/*
 * Describes one district as a tree node, since children holds nested DistrictItemType entries;
 * both children and parent_code default to null. __v_create wraps this instance in a
 * DistrictItemTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST")
open class DistrictItemType(
	@JsonNotNull
	open var code: String,
	@JsonNotNull
	open var text: String,
	@JsonNotNull
	open var value: String,
	@JsonNotNull
	open var level: Number,
	@JsonNotNull
	open var name: String,
	open var parent_code: String? = null,
	open var children: UTSArray<DistrictItemType>? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return DistrictItemTypeReactiveObject(this as DistrictItemType, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
