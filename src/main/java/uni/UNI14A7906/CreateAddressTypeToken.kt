/*
 * Captures AddressListItemType as a reflected type token for Gson conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

public class CreateAddressTypeToken : TypeToken<AddressListItemType>()
