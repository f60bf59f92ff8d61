package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

/**
 * The delivery address each user picked for orders (at most one per uid), shared by the address
 * list in select mode and the order sheet.
 */
val currentUserAddressState: CurrentUserAddress = CurrentUserAddress(current = UTSArray()).__v_create(false, false, false) as CurrentUserAddress

/** The address the user with this uid picked, or null when they picked none. */
fun getUserCurrentAddress(uid: Number): UserAddressFormType? {
    return currentUserAddressState.current.find(fun(item: UserAddressFormType): Boolean {
        // numberEquals compares uids by value, whatever numeric type each side holds.
        return numberEquals(item.uid, uid)
    })
}

/** Makes address the one the user with this uid orders to, replacing their earlier pick. */
fun setUserCurrentAddress(uid: Number, address: UserAddressFormType) {
    // Filtering and then appending keeps at most one entry per uid. The new pick always goes to
    // the end.
    currentUserAddressState.current = currentUserAddressState.current.filter(fun(item: UserAddressFormType): Boolean {
        return !numberEquals(item.uid, uid)
    }).concat(_uA(address))
}

/** Drops the user's pick when it is this address (e.g. after the address was deleted). */
fun clearUserCurrentAddress(uid: Number, address: UserAddressFormType) {
    currentUserAddressState.current = currentUserAddressState.current.filter(fun(item: UserAddressFormType): Boolean {
        // Only a pick matching both uid and address id is removed. Another user's pick of the same
        // address stays.
        return !(numberEquals(item.uid, uid) && numberEquals(item.id, address.id))
    })
}
