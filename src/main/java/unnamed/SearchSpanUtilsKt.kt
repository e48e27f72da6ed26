/*
 * Maps the list or grid view mode to its span count read from integer resources, the when covering
 * both modes.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

fun ViewMode.getSearchSpanCount(context: Context): Int {
    return when (this) {
        ViewMode.List -> context.resources.getInteger(IntegerResourceIds4.search_span_count_list_view)
        ViewMode.Grid -> context.resources.getInteger(IntegerResourceIds4.search_span_count_grid_view)
    }
}
