/*
 * Builds the unliked-state patch and lowers the shared counter only while it is positive.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import kotlin.jvm.internal.Ref

class PosterUnloveObject(loveObject: Ref.ObjectRef<Number>): UTSJSONObject() {
	var is_love: Number = 0;
	var love_count: Number = when {
		// For example, a count of 0 or -1 is left unchanged and love_count is set to 0.
		loveObject.element > 0 -> {
			loveObject.element--;
			loveObject.element;
		}
		else -> {
			0;
		}
	}
	;
}
