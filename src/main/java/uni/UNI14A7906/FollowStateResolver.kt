/*
 * Turns a promise resolve callback into a Boolean listener for follow-state results.
 */
package uni.UNI14A7906

// 关注状态请求的回调：为 true 时 resolve(null)，否则 resolve(false)
internal val _resolve = fun(resolve: (value: Any?) -> Unit): (it: Boolean) -> Unit {
    return fun (it) {
        when {
            it -> resolve(null)
            else -> resolve(false)
        }
    }
}
