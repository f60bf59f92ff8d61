/*
 * Builds the shop's product calls: each function packs an API path, GET and its query into
 * XOptions and hands them to a request function that yields the typed promise. The functions keep
 * no state and can be called in any order.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 商城首页的商品列表，按 page/size 分页 */
fun getProductList(data: UTSJSONObject): UTSPromise<UTSArray<ProductItemType>> {
    return productListPromise(XOptions(url = "/product/list", method = "GET", data = data))
}

/** 按关键字搜索商品（标题包含 keyword），按 page/size 分页 */
fun searchProductsByKeyword(data: SearchProductsParams): UTSPromise<UTSArray<ProductItemType>> {
    // SearchProductsParams is passed as the request data as it is, with no conversion.
    return searchProductsByKeywordXRequest(XOptions(url = "/product/search", method = "GET", data = data))
}

/** 商品详情：图片、价格、参数、规格 */
fun getProductDetail(goodsId: Number): UTSPromise<ProductDetailType> {
    return productDetailRequest(XOptions(url = "/product/detail", method = "GET", data = _uO("goods_id" to goodsId)))
}

/** 商品详情页下方的推荐商品（不含该商品本身） */
fun getRecommendProductList(goodsId: Number): UTSPromise<UTSArray<ProductItemType>> {
    return recommendProductXRequest(XOptions(url = "/product/recommend", method = "GET", data = _uO("goods_id" to goodsId)))
}
