/*
 * Wraps the address and district endpoints: each function builds an XOptions with a path, an HTTP
 * method and, where needed, a body, and returns the promise from a helper chosen per result type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 当前用户的收货地址，默认地址在前（需登录） */
fun addressList(): UTSPromise<UTSArray<AddressListItemType>> {
    return addressListRequest(XOptions(url = "/address/list", method = "GET"))
}

/** 新建收货地址：name、tel、province、city、district、address、is_default（需登录） */
fun createAddress(data: UTSJSONObject): UTSPromise<AddressListItemType> {
    return createAddressRequest(XOptions(url = "/address/create", method = "POST", data = data))
}

/** 修改收货地址，字段同新建，另带 id（需登录） */
fun updateAddress(data: UTSJSONObject): UTSPromise<AddressListItemType> {
    return updateAddressXRequest(XOptions(url = "/address/update", method = "POST", data = data))
}

/** 删除收货地址（需登录） */
fun addressDestroy(id: Number): UTSPromise<Boolean> {
    // Only the id is sent, wrapped as {id}, and the promise resolves to a Boolean rather than to
    // the deleted address.
    return addressDestroyRequest(XOptions(url = "/address/destroy", method = "POST", data = _uO("id" to id)))
}

/** 省市区三级地区树，供收货地址选择地区 */
fun getDistrictList(): UTSPromise<UTSArray<DistrictItemType>> {
    return districtXRequest(XOptions(url = "/district/list", method = "GET"))
}
