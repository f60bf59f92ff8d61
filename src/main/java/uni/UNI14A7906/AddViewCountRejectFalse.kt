/*
 * Catch handler that settles the refresh promise with false on any failure.
 */
package uni.UNI14A7906

internal class AddViewCountRejectFalse (private val resolve: (value: Boolean?) -> Unit): () -> Unit {
    override fun invoke(): Unit {
        resolve(false)
    }
}
