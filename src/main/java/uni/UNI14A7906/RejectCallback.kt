/*
 * Resolves the held callback with false, mapping a failed refresh to a negative verdict.
 */
package uni.UNI14A7906

internal class RejectCallback(private val resolve: ValidResolveCallback) : Function0<Unit> {
    override fun invoke() = resolve(false)
}
