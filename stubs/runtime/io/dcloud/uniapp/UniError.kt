// Stand-in for the uni-app x runtime: the error types that API callbacks hand to the app.
package io.dcloud.uniapp

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
}

open class UniError(
    override var errSubject: String,
    override var errCode: Number,
    override var errMsg: String,
) : Exception(errMsg), IUniError {
    override val message: String get() = errMsg
}
