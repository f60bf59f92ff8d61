package uni.UNI14A7906

/** Suffixes dropped from a province or city name, longest first. */
private val addressSuffixes = listOf("维吾尔自治区", "壮族自治区", "回族自治区", "特别行政区", "自治区", "自治州", "省", "市", "地区", "盟")

/** A province or city name without its administrative suffix: "广东省" -> "广东", "广西壮族自治区" -> "广西". */
val shortAddressName = fun(name: String): String {
    // Longest first: "新疆维吾尔自治区" loses "维吾尔自治区", not just "自治区".
    for (suffix in addressSuffixes) {
        // A strict length check means a name equal to a suffix is never cut to nothing.
        if (name.length > suffix.length && name.endsWith(suffix)) {
            return name.substring(0, name.length - suffix.length)
        }
    }
    return name
}
