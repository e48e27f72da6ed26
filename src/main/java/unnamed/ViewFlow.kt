package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow wrapper that skips emissions while the fragment has no activity or no view.
 */
class ViewFlow<T>(
    private val flow: Flow<T>,
    private val fragment: Fragment
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect gets its own wrapper, which checks the fragment on every emission, not
        // once.
        val viewFlowCollector = ViewFlowCollector(collector, fragment)
        flow.collect(viewFlowCollector)
    }
}
