/*
 * Turns a Boolean state into a resolve value: true resolves null, false resolves false.
 */
package uni.UNI14A7906

class AddHatePosterBooleanCallback : Function1<Boolean, Unit> {
	private var resolve: (value: Any?) -> Unit;
	constructor(resolve: (value: Any?) -> Unit) {
		this.resolve = resolve;
	}
	override fun invoke(state: Boolean): Unit {
		if (state) {
			this.resolve(null);
		} else {
			this.resolve(false);
		}
	}
}
