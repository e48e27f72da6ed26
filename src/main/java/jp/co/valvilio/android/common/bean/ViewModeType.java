/*
 * Defines the three view modes, each bundling a grid column specification, a drawable icon and a
 * numeric id. Callers can cycle through the modes with getNext and look a mode up by id with
 * getTypeViaId.
 */
package jp.co.valvilio.android.common.bean;

import java8.util.stream.RefStreams;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.MultiAdapterGridView.ColumnSpecification;

public enum ViewModeType {
    LIST(
            new ColumnSpecification(
                    60,
                    ColumnSpecification.WidthType.MINIMUM_WIDTH,
                    1, 2),
            R.drawable.ic_list_view_mode,
            0
    ),
    GRID_SMALL(
            new ColumnSpecification(
                    28,
                    ColumnSpecification.WidthType.MINIMUM_WIDTH,
                    2, 6),
            R.drawable.ic_small_grid_view_mode,
            1
    ),
    GRID_BIG(
            new ColumnSpecification(
                    75,
                    ColumnSpecification.WidthType.MAXIMUM_WIDTH,
                    1, 4),
            R.drawable.ic_large_view_mode,
            3
    );

    /**
     * Public final, so it can also be read without getColumnSpec.
     */
    public final jp.co.valvilio.android.common.view.MultiAdapterGridView.ColumnSpecification mColumnSpec;
    final int mIconRes;
    /**
     * Ids are explicit rather than ordinals, so reordering the constants changes getNext's cycle
     * but not the id lookup; the ids are 0, 1 and 3.
     */
    final int mViewModeId;

    ViewModeType(ColumnSpecification columnSpecification, int iconRes, int viewModeId) {
        mColumnSpec = columnSpecification;
        mIconRes = iconRes;
        mViewModeId = viewModeId;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getViewModeId() {
        return mViewModeId;
    }

    public ColumnSpecification getColumnSpec() {
        return mColumnSpec;
    }

    /**
     * @return the next {@link ViewModeType} in the ordering of enum values with wrap around
     */
    public ViewModeType getNext() {
        // With three constants, GRID_BIG (ordinal 2) gives (2 + 1) % 3 = 0, wrapping to LIST.
        int nextTypeIndex = (ordinal() + 1) % ViewModeType.values().length;
        return ViewModeType.values()[nextTypeIndex];
    }

    /**
     * @param id viewModeId to look for
     * @return {@link ViewModeType} with the given viewModeId id, defaulting to LIST
     */
    public static ViewModeType getTypeViaId(int id) {
        // An id that matches no constant, such as 2, yields LIST.
        return RefStreams.of(values()).filter(type -> type.getViewModeId() == id)
                .findFirst()
                .orElse(LIST);
    }
}
