package uni.UNI14A7906

import io.dcloud.uts.Date

/**
 * The product store: the product open on the goods-detail page (info, null before one loads) and
 * when it was stored. The order sheet (cofirm-order) reads the product from here.
 */
val state__5: ProductState = ProductState(timeStamp = 0, info = null).__v_create(false, false, false) as ProductState

/** Stores the product the user is looking at. */
fun setState__3(info: ProductDetailType) {
    state__5.info = info
    // Records the time of this write in milliseconds, so readers can tell when info was last set.
    state__5.timeStamp = Date.now()
}
