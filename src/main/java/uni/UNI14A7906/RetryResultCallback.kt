/*
 * Maps a token-refresh result to null when it succeeds and to false when it does not.
 */
package uni.UNI14A7906

internal class RetryResultCallback(
  private val resolve: (result: Boolean?) -> Unit
): Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
      if (it) {
        resolve(null)
      } else {
        resolve(false)
      }
  }
}
