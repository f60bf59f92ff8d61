/*
 * Keeps the generic type UserVipItem available at runtime for typed conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class VipInfoTypeToken : TypeToken<UserVipItem>() {
};
