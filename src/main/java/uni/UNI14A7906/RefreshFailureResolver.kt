/*
 * Used as the catch handler of a token refresh, it resolves with false.
 */
package uni.UNI14A7906

class RefreshFailureResolver(private val resolve: (Boolean?) -> Unit) : Function0<Unit> {
  override operator fun invoke() {
    this.resolve(false)
  }
}
