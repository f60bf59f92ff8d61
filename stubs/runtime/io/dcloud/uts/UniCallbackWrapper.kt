// Stand-in for the uni-app x runtime: the handle UniElement.addEventListener returns, which
// removeEventListener takes back.
package io.dcloud.uts

open class UniCallbackWrapper(val callback: Any?)
