/*
 * Ties shop point types to the member-rank values the API uses, with ALL fixed at -100 and lookup
 * by id through of.
 */
package jp.co.valvilio.ichiba.api.search.item;

import jp.co.valvilio.ichiba.api.common.member.MemberRank;

/**
 * 商品検索API(IchibaItemSearch).
 * ショップのポイントタイプ.
 * 廃止予定.
 */
@Deprecated
public enum ItemSearchShopPointType {
    UNKNOWN(MemberRank.All.INSTANCE.getApiValue()),
    ALL(-100),
    REGULAR(MemberRank.Regular.INSTANCE.getApiValue()),
    SILVER(MemberRank.Silver.INSTANCE.getApiValue()),
    GOLD(MemberRank.Gold.INSTANCE.getApiValue()),
    PLATINUM(MemberRank.Platinum.INSTANCE.getApiValue()),
    DIAMOND(MemberRank.Diamond.INSTANCE.getApiValue());

    public int mId;

    ItemSearchShopPointType(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * An instance method, so it needs an existing constant to call; the first constant whose id
     * matches wins, and an unmatched id yields UNKNOWN.
     */
    public ItemSearchShopPointType of(int id) {
        for (ItemSearchShopPointType type : ItemSearchShopPointType.values()) {
            if (id == type.mId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
