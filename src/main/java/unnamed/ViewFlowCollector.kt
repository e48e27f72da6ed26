package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that forwards emissions only while the fragment has an activity and a view.
 */
class ViewFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: Fragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Skipped values are lost, not buffered; only later emissions reach the collector.
        if (fragment.activity != null && fragment.view != null) {
            collector.emit(value)
        }
    }
}
