/*
 * Given a Type, returns a converter that turns response.data into UTSArray<PosterCommentItemType>;
 * a null Type throws when the converter runs.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

val ExtractGenericData = { genericTypeT: Type? ->
	{ response: APIResponse<UTSArray<PosterCommentItemType>> ->
		UTSObject.toGenericType<UTSArray<PosterCommentItemType>>(response.data, genericTypeT!!)
	}
}
