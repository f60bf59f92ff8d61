/*
 * Maps the refresh result: true resolves null, the retry value of the three-way verdict, and false
 * resolves false.
 */
package uni.UNI14A7906

open class MakeCommentRequestEndResolve (

    private val resolve:(Boolean?) -> Unit

) : (Boolean) -> Unit {

    override fun invoke(res1: Boolean): Unit {

        if(res1){      
            resolve(null)
        }else{
            resolve(false)
        }
        
        return
    }

}
