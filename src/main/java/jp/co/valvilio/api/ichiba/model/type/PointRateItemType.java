/*
 * Item kinds in point rate data; the constants carry no value of their own, and a static
 * SparseArray filled when the class loads maps ids 1 to 6 onto them for from to read.
 */
package jp.co.valvilio.api.ichiba.model.type;

import android.util.SparseArray;

/**
 * PointRateApiのitemタイプを表すクラス
 */
public enum PointRateItemType {

    /**
     * 未対応タイプ
     */
    UNKNOWN,

    /**
     * ヘッダープレビューエリアタイプ
     */
    HEADER_PREVIEW,

    /**
     * ご利用ガイド ダイアログヘッダーエリアタイプ
     */
    DIALOG_HEADER,

    /**
     * ヘッダーエリアタイプ
     */
    POINT_AREA_HEADER,

    /**
     * ポイントエリア(アイコン)タイプ
     */
    POINT_AREA,

    /**
     * テキストリンクタイプ
     */
    TEXT_LINK,

    /**
     * イメージリンクタイプ
     */
    IMAGE_LINK;

    /**
     * UNKNOWN is never put here, so it is reached only through the fallback in from.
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

    /**
     * 指定した値から対応するプリミティブの enum を取得する
     *
     * @param id 値
     * @return プリミティブの enum、存在しない場合は UNKNOWN
     */
    public static PointRateItemType from(final int id) {
        PointRateItemType type = MAP.get(id);
        // SparseArray.get gives null for an absent key, e.g. 0 or 7, which becomes UNKNOWN.
        return (type == null) ? UNKNOWN : type;
    }

}
