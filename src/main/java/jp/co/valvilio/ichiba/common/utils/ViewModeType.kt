/*
 * Defines three view modes, each pairing a ColumnSpec (resource ids for a column width and a
 * min/max column count) with an icon and a numeric id. `next` cycles through the modes in
 * declaration order, and getTypeViaId maps a stored id back to a mode.
 */
package jp.co.valvilio.ichiba.common.utils

import jp.co.valvilio.ichiba.common.R
import jp.co.valvilio.ichiba.common.utils.gridview.ColumnSpec

/**
 * Type of View mode choices with COLUMN_WIDTH and scope of COLUMN_COUNT
 */
@Deprecated("ViewModeType is deprecated.")
enum class ViewModeType constructor(val columnSpec: ColumnSpec, val iconResId: Int, val viewModeId: Int) {
    LIST(ColumnSpec(R.integer.column_width_estimated_list_mode, ColumnSpec.WidthType.MINIMUM_WIDTH,
            R.integer.column_count_list_mode_min, R.integer.column_count_list_mode_max),
            R.drawable.ic_list_view, 0),
    GRID_SMALL(ColumnSpec(R.integer.column_width_estimated_grid_mode, ColumnSpec.WidthType.MINIMUM_WIDTH,
            R.integer.column_count_grid_mode_min, R.integer.column_count_grid_mode_max),
            R.drawable.ic_grid_view, 1),
    /**
     * The ids are 0, 1 and 3, so id 2 matches no mode and getTypeViaId(2) returns LIST.
     */
    GRID_BIG(ColumnSpec(R.integer.column_width_estimated_big_grid_mode, ColumnSpec.WidthType.MAXIMUM_WIDTH,
            R.integer.column_count_big_grid_mode_min, R.integer.column_count_big_grid_mode_max),
            R.drawable.ic_large_view_mode, 3);

    val next: ViewModeType
        get() {
            // Wraps around: from GRID_BIG (ordinal 2) the index is (2 + 1) % 3 = 0, giving LIST.
            val i = (this.ordinal + 1) % ViewModeType.values().size
            return ViewModeType.values()[i]
        }

    companion object {

        /**
         * Finds the type with the given view mode id, falling back to [LIST].
         */
        @JvmStatic
        fun getTypeViaId(id: Int): ViewModeType {
            for (m in ViewModeType.values()) {
                if (m.viewModeId == id) {
                    return m
                }
            }
            return ViewModeType.LIST
        }
    }

}
