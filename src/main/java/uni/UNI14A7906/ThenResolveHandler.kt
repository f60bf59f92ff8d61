/*
 * Maps a refresh result to a verdict: true resolves null, meaning retry, and false resolves false.
 */
package uni.UNI14A7906

open class ThenResolveHandler(val resolve: (Boolean?) -> Unit) : (Boolean) -> Unit {
  override fun invoke(res: Boolean) {
      if (res == true) {
          resolve(null);
      } else {
          resolve(false);
      }
  }
}
