/*
 * Fixes OrderDetailInfoType as a reusable reflective type for generic conversions.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class OrderDetailInfoTypeToken: TypeToken<OrderDetailInfoType>() {}
