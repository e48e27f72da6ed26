/*
 * Decodes integer item codes 1 to 6 into point-rate item kinds through a static SparseArray filled
 * once at class load; from() turns a null lookup into UNKNOWN.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

import android.util.SparseArray;

public enum PointRateItemType {
    UNKNOWN,
    HEADER_PREVIEW,
    DIALOG_HEADER,
    POINT_AREA_HEADER,
    POINT_AREA,
    TEXT_LINK,
    IMAGE_LINK;

    /**
     * Key 0 is never registered, so from(0) gives UNKNOWN.
     */
    private static final SparseArray<PointRateItemType> MAP = new SparseArray<PointRateItemType>();

    static {
        MAP.put(1, HEADER_PREVIEW);
        MAP.put(2, DIALOG_HEADER);
        MAP.put(3, POINT_AREA_HEADER);
        MAP.put(4, POINT_AREA);
        MAP.put(5, TEXT_LINK);
        MAP.put(6, IMAGE_LINK);
    }

    public static PointRateItemType from(int value) {
        PointRateItemType type = MAP.get(value);
        return type == null ? UNKNOWN : type;
    }
}
