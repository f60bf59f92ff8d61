package uni.UNI14A7906

/**
 * The latest notices as the latest-notice request answers them. Its callers in the build pass it
 * on as a type only and read none of its fields, so it holds none.
 */
open class LatestMessageType
