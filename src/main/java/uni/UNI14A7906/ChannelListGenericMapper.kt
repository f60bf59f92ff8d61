/*
 * Converts an API response's data field to the type given at construction via
 * UTSObject.toGenericType; a null type throws at the !! on each invocation.
 */
package uni.UNI14A7906

import java.lang.reflect.Type

internal class ChannelListGenericMapper(private val `$genericTypeT`: Type?): Function1<APIResponse<*>, Any?> {
    override operator fun invoke(`val`: APIResponse<*>): Any? {
        return io.dcloud.uts.UTSObject.toGenericType(`val`.`data`, `$genericTypeT`!!)
    }
}
