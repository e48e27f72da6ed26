/*
 * Decodes integer section codes 1 to 5 into point-rate section kinds, each carrying a section type
 * name string. A static SparseArray built at class load holds the mapping, and from() turns a
 * missing key into UNKNOWN.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

import android.util.SparseArray;

public enum PointRateSectionType {
    UNKNOWN("UnknownSection"),
    TITLE_AREA("TitleSection"),
    POINT_SUMMARY("PointSummarySection"),
    POINT_GROUP("PointRateSection"),
    LINK_GROUP("LinkSection"),
    BANNER_GROUP("BannerSection");

    private static final SparseArray<PointRateSectionType> MAP = new SparseArray<PointRateSectionType>();

    static {
        MAP.put(1, TITLE_AREA);
        MAP.put(2, POINT_SUMMARY);
        MAP.put(3, POINT_GROUP);
        MAP.put(4, LINK_GROUP);
        MAP.put(5, BANNER_GROUP);
    }

    private String mSectionTypeName;

    PointRateSectionType(String name){
        this.mSectionTypeName = name;
    }

    public String getSectionTypeName() {
        return mSectionTypeName;
    }

    /**
     * For example, from(3) gives POINT_GROUP, whose name is "PointRateSection".
     */
    public static PointRateSectionType from(int value) {
        PointRateSectionType type = MAP.get(value);
        return type == null ? UNKNOWN : type;
    }
}
