/*
 * Holds a timeStamp marked JsonNotNull and an optional info that defaults to null; __v_create
 * wraps the instance in ProductStateReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProductState(@JsonNotNull 
open var timeStamp: Number,
open var info: ProductDetailType? = null): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
