/*
 * Carries a payment result made of four non-null fields (trade number, pay time, pay type and
 * total), and __v_create wraps this same instance in a TransactionResultTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TransactionResultType : UTSReactiveObject {
	@JsonNotNull
	open var out_trade_no: String = ""
	@JsonNotNull
	open var pay_time: String = ""
	@JsonNotNull
	open var pay_type: Number = 0
	@JsonNotNull
	open var pay_total: Number = 0
	constructor(out_trade_no: String, pay_time: String, pay_type: Number, pay_total: Number) : super() {
		this.out_trade_no = out_trade_no
		this.pay_time = pay_time
		this.pay_type = pay_type
		this.pay_total = pay_total
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TransactionResultTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
