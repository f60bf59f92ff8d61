/*
 * Declares the props of a swipe cell: a name, optional left and right lists of JSON objects,
 * flags, and a beforeClose callback that takes a String and returns a Boolean promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

interface SwipeCellProps {
    var name: String?;
    var left: UTSArray<UTSJSONObject>?;
    var right: UTSArray<UTSJSONObject>?;
    var disabled: Boolean;
    var lStyle: Any?;
    var closeOnClickOutside: Boolean;
    var opened: Any?;
    var beforeClose: ((String) -> UTSPromise<Boolean>)?;
}
