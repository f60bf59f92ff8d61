/*
 * Maps a Boolean outcome onto resolve: true becomes null, while false is passed on as false.
 */
package uni.UNI14A7906

internal class ResolveBooleanConsumer(private val resolve: ValidResolveCallback) : Function1<Boolean, Unit> {
    override fun invoke(option: Boolean) = if (option) {
        resolve(null)
    } else {
        resolve(false)
    }
}
