/*
 * Maps a boolean result onto resolve: true gives null, false gives false.
 */
package uni.UNI14A7906

class LatestNoticeBooleanHandler(val resolve: (Any?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            resolve(null)
        } else {
            resolve(false)
        }
    }
}
