/*
 * Maps the token refresh outcome into the gate: success settles with null, and failure settles
 * with false.
 */
package uni.UNI14A7906

internal class VipRefreshResolver (val resolve: (Boolean?) -> Unit): (Boolean) -> Unit {
    override fun invoke(suc: Boolean) {
        if(suc == true){
            // 再次调用接口
            resolve(null);
        }else{
            resolve(false);
        }
        
    }
    
};
