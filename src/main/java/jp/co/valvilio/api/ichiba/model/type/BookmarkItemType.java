/*
 * Bookmark item kinds, each with an integer id from 0 to 7; getItemTypeById turns an id from
 * outside into a constant, and toString gives the id back as text.
 */
package jp.co.valvilio.api.ichiba.model.type;

/**
 * ブックマーク一覧API 共通定数を表すクラス
 */
public enum BookmarkItemType {

    /**
     * 全て
     */
    ALL(0),

    /**
     * 通常購入
     */
    NORMAL(1),

    /**
     * グループ購入
     */
    GROUP_BUY(2),

    /**
     * オークション(公開)
     */
    SUPER_AUCTION_PUBLIC(3),

    /**
     * オークション(非公開)
     */
    SUPER_AUCTION_PRIVATE(4),

    /**
     * 資料請求
     */
    DOCUMENT_REQUEST(5),

    /**
     * ギフト
     */
    GIFT(6),

    /**
     * 商品
     */
    PRODUCT(7);

    int mId = 0;

    BookmarkItemType(final int id) {
        mId = id;
    }

    /**
     * 引数の種別IDに該当する種別を返す。
     *
     * @param itemId 種別ID
     * @return 種別, 存在しない場合ALL
     */
    public static BookmarkItemType getItemTypeById(final int itemId) {
        BookmarkItemType[] values = values();
        for (BookmarkItemType type : values) {
            if (type.getId() == itemId) {
                return type;
            }
        }
        // An unknown id such as 8 or -1 yields ALL, the same result as id 0.
        return ALL;
    }

    /**
     * 種別IDを返す
     *
     * @return 種別ID
     */
    public final int getId() {
        return mId;
    }

    @Override
    public final String toString() {
        // Returns the id, e.g. "2" for GROUP_BUY, not the constant name.
        return String.valueOf(mId);
    }
}
