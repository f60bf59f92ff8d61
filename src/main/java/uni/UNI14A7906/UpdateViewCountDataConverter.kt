/*
 * Curried converter that takes a target type and returns a function mapping a response's data to
 * that type through UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

val updateViewCountDataConverter: Function1<Type?, Function1<APIResponse<*>, Any?>>
 = fun(genericTypeT): (APIResponse<*>) -> Any? {
  return fun(response): Any? {
    // genericTypeT must not be null, or the !! throws.
    return UTSObject.toGenericType(response.data, genericTypeT!!);
  };
};
