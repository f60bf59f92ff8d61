package uni.UNI14A7906

import io.dcloud.uts._uO

/** The gender values the app sends and shows (register: 1 我是男生, 2 我是女生). */
val GenApiGetDefaultClass = _uO("MALE" to 1, "FEMALE" to 2)
