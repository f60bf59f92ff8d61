package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * The provinces (no parent_code) and their cities the city pickers offer, each with its centre as
 * "lat,lng" (read with parseDistrictLocation).
 */
val districtListData: UTSArray<DistrictListItem> = _uA(
    DistrictListItem(code = "440000", level = 1, fullname = "广东省", shortname = "广东", name = "广东省", location = "23.1317,113.2663"),
    DistrictListItem(code = "440300", level = 2, fullname = "深圳市", shortname = "深圳", name = "深圳市", parent_code = "440000", location = "22.5431,114.0579"),
    DistrictListItem(code = "440100", level = 2, fullname = "广州市", shortname = "广州", name = "广州市", parent_code = "440000", location = "23.1291,113.2644"),
    DistrictListItem(code = "110000", level = 1, fullname = "北京市", shortname = "北京", name = "北京市", location = "39.9042,116.4074"),
    DistrictListItem(code = "110100", level = 2, fullname = "北京市", shortname = "北京", name = "北京市", parent_code = "110000", location = "39.9042,116.4074"),
    DistrictListItem(code = "310000", level = 1, fullname = "上海市", shortname = "上海", name = "上海市", location = "31.2304,121.4737"),
    DistrictListItem(code = "310100", level = 2, fullname = "上海市", shortname = "上海", name = "上海市", parent_code = "310000", location = "31.2304,121.4737")
)
