package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One choice of the wanted gender in edit-info: its label and the gender value saved (1 male,
 * 2 female, 0 no preference).
 */
open class GenderOptionType(@JsonNotNull open var text: String, @JsonNotNull open var value: Number) : UTSObject()
