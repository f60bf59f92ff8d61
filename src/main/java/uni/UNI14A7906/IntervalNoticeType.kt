package uni.UNI14A7906

import io.dcloud.uts.UTSObject

/**
 * The newest interaction notice in LatestMessageType.interval; nothing in the app reads its fields.
 */
open class IntervalNoticeType : UTSObject()
