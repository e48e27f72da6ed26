/*
 * Maps a server-side item sell type to an app-side value that can render itself as a localized
 * label through a string resource. Server values are turned into app values by of, which scans the
 * constants in declaration order.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.support.annotation.StringRes;

import java8.util.stream.RefStreams;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemSellType;

public enum ItemDetailSellType {
    /**
     * Fallback that of returns when no other constant matches.
     */
    UNKNOWN(ItemServerItemSellType.UNKNOWN, -1),
    NORMAL(ItemServerItemSellType.NORMAL, R.string.item_type_normal),
    SUBSCRIPTION(ItemServerItemSellType.SUBSCRIPTION, R.string.item_sell_type_subscription),
    DISTRIBUTION(ItemServerItemSellType.DISTRIBUTION, R.string.item_sell_type_distribution),
    PREORDER(ItemServerItemSellType.PREORDER, R.string.item_sell_type_preorder);

    private ItemServerItemSellType mItemServerSellType;

    @StringRes
    private int mNameStringId;

    ItemDetailSellType(ItemServerItemSellType itemServerSellType,
                       @StringRes int nameStringId) {
        mItemServerSellType = itemServerSellType;
        mNameStringId = nameStringId;
    }

    public ItemServerItemSellType getItemServerSellType() {
        return mItemServerSellType;
    }

    public String getName(Context context) {
        // The label is resolved through the given Context, so it follows that context's locale.
        return context.getString(mNameStringId);
    }

    // First value whose server sell type matches, UNKNOWN when none does
    public static ItemDetailSellType of(ItemServerItemSellType itemServerSellType) {
        // Comparison is by reference, so a null argument matches no constant and yields UNKNOWN.
        return RefStreams.of(values())
                .filter(i -> itemServerSellType == i.getItemServerSellType())
                .findFirst().orElse(UNKNOWN);
    }
}
