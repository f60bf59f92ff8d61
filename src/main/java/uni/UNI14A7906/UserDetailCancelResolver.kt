/*
 * A no-argument callback that, when invoked, calls the wrapped resolve function with false.
 */
package uni.UNI14A7906

class UserDetailCancelResolver: Function0<Unit> {
  val resolve: Function1<Any?, Any?>;
  constructor(resolve: Function1<Any?, Any?>) {
    this.resolve = resolve;
  }
  override fun invoke() {
    this.resolve(false)
  }
}
