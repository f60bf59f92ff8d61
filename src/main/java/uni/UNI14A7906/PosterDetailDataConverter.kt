package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type
import kotlin.jvm.functions.Function1

class PosterDetailDataConverter(private val genericType: Type?) : Function1<APIResponse<Any>, Any?> {
	override fun invoke(res: APIResponse<Any>): Any? {
		// Throws if no generic type was supplied; the data is converted to that type.
		return UTSObject.`toGenericType`<Any>(res.`data`, genericType!!)
	}
}
