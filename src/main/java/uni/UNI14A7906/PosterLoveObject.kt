/*
 * Builds the liked-state patch, and pre-increments the shared counter so that love_count holds the
 * new total.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.inc
import kotlin.jvm.internal.Ref

class PosterLoveObject(loveObject: Ref.ObjectRef<Number>): UTSJSONObject() {
	var is_love: Number = 1;
	var love_count: Number = ++loveObject.element;
}
