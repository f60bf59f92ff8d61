package uni.UNI14A7906

/** The avatar a new user gets when the picker is closed without a choice (ChooseImageAction). */
val defaultHeadimg: String = "/static/default-headimg.png"
