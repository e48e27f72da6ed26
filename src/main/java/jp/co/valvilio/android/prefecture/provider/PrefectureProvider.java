package jp.co.valvilio.android.prefecture.provider;

import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public interface PrefectureProvider {
    /**
     * Shared constant with sort order 11 and prefecture code 13.
     */
    Prefecture tokyo = PrefectureInfo.create(11, 13, "東京都");

    /**
     * The prefecture taken when the member's own is not known: the same constant.
     */
    Prefecture DEFAULT_PREFECTURE = tokyo;

    /**
     * Returns the list of prefecture areas.
     */
    List<PrefectureArea> getPrefectureAreas();

    /**
     * Returns the prefecture with the given code.
     */
    Prefecture getPrefecture(int prefectureCode);

    interface PrefectureArea extends Parcelable {
        int getAreaSortOrder();

        int getAreaCode();

        String getAreaName();

        /**
         * The file-backed provider keys this map by prefecture sort order, not by prefecture code.
         */
        Map<Integer, Prefecture> getPrefectures();
    }

    interface Prefecture extends Parcelable {
        int getPrefectureSortOrder();

        int getPrefectureCode();

        String getPrefectureName();
    }
}
