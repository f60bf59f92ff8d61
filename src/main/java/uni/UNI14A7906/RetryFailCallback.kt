/*
 * Resolves false when the token-refresh promise rejects.
 */
package uni.UNI14A7906

internal class RetryFailCallback(
  private val resolve: (result: Boolean?) -> Unit
): Function0<Unit> {
  override fun invoke() {
      resolve(false)
  }
}
