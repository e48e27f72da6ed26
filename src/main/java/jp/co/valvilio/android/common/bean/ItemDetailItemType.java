/*
 * Pairs each item type from the item API with a display-name string resource, and maps a server
 * type back to its constant.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.support.annotation.StringRes;

import java8.util.stream.RefStreams;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemType;

public enum ItemDetailItemType {

    /**
     * UNKNOWN has -1 in place of a name resource, so getName must not be called on it, because
     * getString throws for an invalid resource ID.
     */
    UNKNOWN(ItemServerItemType.UNKNOWN, -1),
    NORMAL(ItemServerItemType.NORMAL, R.string.item_type_normal),
    AUCTION(ItemServerItemType.AUCTION, R.string.item_type_auction),
    GROUP_BUY(ItemServerItemType.GROUP_BUY, R.string.item_type_group_buy),
    GIFT(ItemServerItemType.GIFT, R.string.item_type_gift);

    //Type on Item Api of Ichiba Service
    private ItemServerItemType mItemServerItemType;
    //Name
    @StringRes
    private int mNameStringId;

    ItemDetailItemType(ItemServerItemType itemServerItemType, @StringRes int nameStringId) {
        this.mItemServerItemType = itemServerItemType;
        this.mNameStringId = nameStringId;
    }

    public ItemServerItemType getItemServerItemType() {
        return mItemServerItemType;
    }

    //Return value of name which depends on the current locale of os
    public String getName(Context context) {
        return context.getString(mNameStringId);
    }

    /**
     * Scans the constants with a java8 stream backport and compares server types by reference. It
     * returns the first match, and a server type with no match gives UNKNOWN.
     */
    public static ItemDetailItemType of(ItemServerItemType serverItemType) {
        return RefStreams.of(values())
                .filter(t -> serverItemType == t.getItemServerItemType())
                .findFirst().orElse(UNKNOWN);
    }

}
