/*
 * Pairs the latest top-section event with a queue of pending ones, empty by default, and toString
 * prints the name UIEventState.
 */
package unnamed

data class UiEventState(
    val latestEvent: TopSectionState? = null,
    val eventQueue: List<TopSectionState> = emptyList()
) {
    override fun toString(): String {
        return "UIEventState(" +
            "latestEvent=$latestEvent, " +
            "eventQueue=$eventQueue" +
            ")"
    }
}
