/*
 * Holds the current list of UserAddressFormType entries. __v_create wraps this same instance in a
 * CurrentUserAddressReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("USELESS_CAST")
open class CurrentUserAddress(
	@JsonNotNull
	open var current: UTSArray<UserAddressFormType>
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CurrentUserAddressReactiveObject(this as CurrentUserAddress, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
