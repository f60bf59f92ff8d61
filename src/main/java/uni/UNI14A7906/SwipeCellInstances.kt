package uni.UNI14A7906

import io.dcloud.uts.UTSArray

/** The swipe cells on screen, in the order they were set up; a cell leaves before it unmounts. */
val swipeCellInstances: UTSArray<GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell> = UTSArray()

/** Closes every swipe cell but the given one, so one cell at a time stands open. */
fun closeOtherPanels(instance: GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell) {
    swipeCellInstances.forEach(fun(cell: GenUniModulesLimeSwipeCellComponentsLSwipeCellLSwipeCell) {
        // The given cell is skipped; every other registered cell is told to close, whether or not
        // it is open.
        if (cell != instance) {
            cell.close()
        }
    })
}
