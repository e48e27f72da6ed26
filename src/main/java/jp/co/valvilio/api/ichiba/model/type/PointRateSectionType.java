/*
 * Section kinds in point rate data, each with a section type name; a static SparseArray filled
 * when the class loads maps ids 1 to 5 onto the constants, and from reads it, falling back to
 * UNKNOWN.
 */
package jp.co.valvilio.api.ichiba.model.type;

import android.util.SparseArray;

/**
 * PointRateApiのsectionタイプを表すクラス
 */
public enum PointRateSectionType {

    /**
     * 未対応タイプ
     */
    UNKNOWN("UnknownSection"),

    /**
     * タイトルエリアセクションタイプ
     */
    TITLE_AREA("TitleSection"),

    /**
     * ポイントサマリーセクションタイプ
     */
    POINT_SUMMARY("PointSummarySection"),

    /**
     * ポイントグループセクションタイプ
     */
    POINT_GROUP("PointRateSection"),

    /**
     * リンクグループセクションタイプ
     */
    LINK_GROUP("LinkSection"),

    /**
     * バナーグループセクションタイプ
     */
    BANNER_GROUP("BannerSection");

    /**
     * Set once per constant, e.g. "PointSummarySection" for POINT_SUMMARY; UNKNOWN holds
     * "UnknownSection".
     */
    private String mSectionTypeName;
    private static final SparseArray<PointRateSectionType> MAP = new SparseArray<PointRateSectionType>();

    static {
        // Ids follow declaration order after UNKNOWN, so id 1 is TITLE_AREA and id 5 is
        // BANNER_GROUP; UNKNOWN has no id.
        MAP.put(1, TITLE_AREA);
        MAP.put(2, POINT_SUMMARY);
        MAP.put(3, POINT_GROUP);
        MAP.put(4, LINK_GROUP);
        MAP.put(5, BANNER_GROUP);
    }

    PointRateSectionType(final String type) {
        mSectionTypeName = type;
    }

    /**
     * セクションタイプの名前を返す
     */
    public final String getSectionTypeName() {
        return mSectionTypeName;
    }

    /**
     * 指定した値から対応するプリミティブの enum を取得する
     *
     * @param id 値
     * @return プリミティブの enum、存在しない場合は UNKNOWN
     */
    public static PointRateSectionType from(final int id) {
        PointRateSectionType type = MAP.get(id);
        return (type == null) ? UNKNOWN : type;
    }

}
