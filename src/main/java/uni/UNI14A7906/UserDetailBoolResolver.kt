/*
 * Adapts a Boolean callback to a resolve function: true resolves with null, and false resolves
 * with false.
 */
package uni.UNI14A7906

class UserDetailBoolResolver: Function1<Boolean, Unit> {
  val resolve: Function1<Any?, Any?>;
  constructor(resolve: Function1<Any?, Any?>) {
    this.resolve = resolve;
  }
  override fun invoke(success: Boolean) {
    if (success){
      this.resolve(null)
      return
    }
    this.resolve(false)
  }
}
