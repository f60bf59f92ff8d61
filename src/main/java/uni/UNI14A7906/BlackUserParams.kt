/*
 * Block-user request body: other_uid takes the uid from moreData, and stays null when the computed
 * value is null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class BlackUserParams : UTSJSONObject {
    constructor(moreData: ComputedRef<UTSJSONObject?>) : super() {
        this.other_uid = moreData.value?.getNumber("uid")
    }
    var other_uid: Number?
}
