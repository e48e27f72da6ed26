package jp.co.valvilio.ichiba.common.utils.gridview

import android.widget.ArrayAdapter

/**
 * Holds a view mode's column specification and adapter
 */

class ViewMode<T> {
    /**
     * Both must be set before the mode is selected; reading either unset throws.
     */
    lateinit var columnSpec: ColumnSpec
    lateinit var adapter: ArrayAdapter<T>
}
