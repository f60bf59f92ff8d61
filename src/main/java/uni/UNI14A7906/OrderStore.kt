package uni.UNI14A7906

/**
 * The order store: the order being put together on the order sheet (quantity, remark, the sku rows
 * and the chosen sku). goods-detail starts it afresh for each product; the remark page writes the
 * remark; the pay handler reads it to create the order.
 */
val state__6: OrderStateType = OrderStateType(info = OrderInfoType(1, "")).__v_create(false, false, false) as OrderStateType

/** Replaces the order being put together. */
fun setState__4(info: OrderInfoType) {
    // Replaces the whole info object; fields absent from the new info are lost, not merged.
    state__6.info = info
}
