/*
 * Maps a token refresh result to the request outcome: null after a successful refresh, false after
 * a failed one.
 */
package uni.UNI14A7906

class TokenRefreshResolver : Function1<Boolean, Unit> {
  private val resolve: (Boolean?) -> Unit

  constructor(resolve: (Boolean?) -> Unit) : super() {
    this.resolve = resolve
  }

  override operator fun invoke(refreshSuccess: Boolean): Unit {
    if (refreshSuccess) {
      this.resolve(null)
    } else {
      this.resolve(false)
    }
    return
  }
}
