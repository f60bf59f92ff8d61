/*
 * Holds the values passed when an order is created: a goods id, a count, a spec number, shipping
 * contact and address lines, and a remark, each kept as an open mutable property seeded from the
 * constructor argument of the same name.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OrderCreateType (
    goods_id: Number,
    number: Number,
    goods_spec: Number,
    express_name: String,
    express_tel: String,
    express_province: String,
    express_city: String,
    express_district: String,
    express_address: String,
    remark: String): UTSObject() {
    @JsonNotNull
    open var goods_id: Number = goods_id
    @JsonNotNull
    open var number: Number = number
    @JsonNotNull
    open var goods_spec: Number = goods_spec
    @JsonNotNull
    open var express_name: String = express_name
    @JsonNotNull
    open var express_tel: String = express_tel
    @JsonNotNull
    open var express_province: String = express_province
    @JsonNotNull
    open var express_city: String = express_city
    @JsonNotNull
    open var express_district: String = express_district
    @JsonNotNull
    open var express_address: String = express_address
    @JsonNotNull
    open var remark: String = remark
}
