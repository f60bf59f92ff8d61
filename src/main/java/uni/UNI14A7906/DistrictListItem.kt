package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A province or city of the district list, as the city pickers show it; location is the
 * district's centre, read with parseDistrictLocation.
 */
open class DistrictListItem (
  @JsonNotNull
  open var code: String,
  @JsonNotNull
  open var level: Number,
  @JsonNotNull
  open var fullname: String,
  @JsonNotNull
  open var shortname: String,
  open var name: String? = null,
  open var parent_code: String? = null,
  open var location: Any? = null
) : UTSObject()
