/*
 * Turns a token-refresh result into the end hook's answer: true resolves null, and false resolves
 * false.
 */
package uni.UNI14A7906

internal class AddViewCountResolveBoolean (private val resolve: (value: Boolean?) -> Unit): (Boolean) -> Unit {
    override fun invoke(data: Boolean): Unit {
        if (data) {
            resolve(null)
            return
        }
        resolve(false);
    }
}
