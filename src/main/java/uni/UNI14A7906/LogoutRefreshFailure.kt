/*
 * Resolves with false when invoked, whatever the failure was.
 */
package uni.UNI14A7906

// 更新token失败
class LogoutRefreshFailure(private val resolve: (value: Boolean?) -> Unit): () -> Unit {
	override operator fun invoke() {
		resolve(false)
	}
}
