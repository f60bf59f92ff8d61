/*
 * Resolves false whenever invoked, turning a failed promise into a plain failure verdict.
 */
package uni.UNI14A7906

open class CatchRejectHandler(val resolve: (Boolean?) -> Unit) : () -> Unit {
  override fun invoke() {
      resolve(false);
  }
}
