/*
 * Catch handler that resolves false instead of rejecting, so a failed refresh ends as a plain
 * failure.
 */
package uni.UNI14A7906

open class MakeCommentRequestEndReject (

    private val resolve:(Boolean?) -> Unit

) : () -> Unit {

    override fun invoke(): Unit {

        resolve(false)
        

    }

}
