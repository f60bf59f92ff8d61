package uni.UNI14A7906

/**
 * The share of a side panel's width a drag must pass to open a closed swipe cell; an open cell
 * stays open while it is dragged back less than the rest (1 - this share).
 */
val OPEN_THRESHOLD_PERCENT: Number = 0.15

/** A tap on an open swipe cell closes it (after beforeClose agrees, where the cell has one). */
val AUTO_CLOSE_AFTER_CLICK: Boolean = true
