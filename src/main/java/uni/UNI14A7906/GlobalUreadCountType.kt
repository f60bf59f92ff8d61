package uni.UNI14A7906

import io.dcloud.uts.UTSObject

/**
 * The global unread count's answer, as GlobalUnreadCountTypeToken names it; nothing in the app
 * reads its fields.
 */
open class GlobalUreadCountType : UTSObject()
