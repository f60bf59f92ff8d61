package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.toString

/** Gender names by the gender value (0 unknown, 1 male, 2 female). */
val genderEnum: UTSArray<String> = _uA("未知", "男", "女")

/** The heights the height picker offers, in cm, one apart: 140 to 220. */
fun generalHeightOptions(): UTSArray<Number> {
    val list = _uA<Number>()
    // Both ends are included, giving 81 entries from 140 to 220.
    for (h in 140..220) {
        list.push(h)
    }
    return list
}

/** The relationship statuses the feeling picker offers. */
fun generalFeelingOptions(): UTSArray<String> {
    return _uA("单身", "恋爱中", "已婚", "离异", "保密")
}

/** A height in cm as shown: 170 -> "170cm". */
val formateHeightDisplay = fun(height: Number): String {
    // Radix 10 keeps the plain decimal form.
    return height.toString(10) + "cm"
}

/** The provinces and cities the hometown picker offers. */
fun getDistrictListData(): UTSArray<DistrictListItem> {
    // Callers get the shared districtListData itself, so a change made through the result shows in
    // every later call.
    return districtListData
}
