/*
 * Wraps a CurrentUserAddress so that its current array is read through _tRG and replaced through
 * _tRS, with the array itself kept in __v_raw. The getter passes the readonly and shallow flags
 * along. The setter does nothing unless __v_canSet accepts the key.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CurrentUserAddressReactiveObject(
	__v_raw: CurrentUserAddress,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
) : CurrentUserAddress(__v_raw.current), IUTSReactive<CurrentUserAddress> {
	override var __v_raw: CurrentUserAddress = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip;
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	@Suppress("UNCHECKED_CAST")
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CurrentUserAddressReactiveObject {
		return CurrentUserAddressReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as CurrentUserAddressReactiveObject
	}
	@Suppress("NAME_SHADOWING")
	override var current: UTSArray<UserAddressFormType>
		get(): UTSArray<UserAddressFormType> {
			// Only assigning a whole new array goes through the setter below; changing elements of
			// the returned array does not.
			return _tRG(__v_raw, "current", __v_raw.current, __v_isReadonly, __v_isShallow)
		}
		set(current) {
			if (!__v_canSet("current")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.current
			// raw is written before _tRS runs, and oldValue still holds the array that was
			// replaced.
			raw.current = current
			_tRS<UTSArray<UserAddressFormType>, UTSArray<UserAddressFormType>>(raw, "current", oldValue, current)
		}
}
