package uni.UNI14A7906

import io.dcloud.uts.UTSPromise

/*
 * The customer-service chat's store actions as the concat-button awaits them. Their bodies,
 * _initConcat() (InitConcat.kt) and LoadMessageListAction (LoadMessageListAction.kt), join the
 * build with the chat's own job (they need the chat config request, concatState and the message
 * list); until then these resolve at once and the button only opens concat-chat by its route.
 */
val initConcat = fun(): UTSPromise<Any?> {
    return UTSPromise.resolve(null)
}

val loadMessageList = fun(): UTSPromise<Any?> {
    return UTSPromise.resolve(null)
}
