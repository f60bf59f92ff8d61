package uni.UNI14A7906

/**
 * The login store: whether a user is signed in. Reactive, so pages reading state.isLogin follow
 * login and logout.
 */
val state: State = State(isLogin = false).__v_create(false, false, false) as State

/**
 * Writing the reactive state re-renders every page that reads state.isLogin.
 */
fun setState(isLogin: Boolean) {
    state.isLogin = isLogin
}
