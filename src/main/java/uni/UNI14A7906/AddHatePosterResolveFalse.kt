/*
 * Callback that resolves its stored function with false whenever invoked.
 */
package uni.UNI14A7906

class AddHatePosterResolveFalse : Function0<Unit> {
	private var resolve: (value: Any?) -> Unit;
	constructor(resolve: (value: Any?) -> Unit) {
		this.resolve = resolve;
	}
	override fun invoke(): Unit {
		return this.resolve(false);
	}
}
