/*
 * Predicate that is true when a response's errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val UpdateAddressXRequest4 = { ret: APIResponse<AddressListItemType> ->
	numberEquals(ret.errCode, 200)
};
