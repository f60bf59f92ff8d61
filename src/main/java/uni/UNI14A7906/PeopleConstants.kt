package uni.UNI14A7906

/** The header background of a user's page (user-page, user-poster) when the user has no avatar. */
val defaultBackImage: String = "/static/default-back.png"

/** The image-processing query appended to the header background url: a strong blur. */
val blurStyle: String = "x-oss-process=image/blur,r_50,s_50"
