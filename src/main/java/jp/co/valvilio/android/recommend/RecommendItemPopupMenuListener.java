package jp.co.valvilio.android.recommend;

import androidx.annotation.Nullable;

import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener;

/**
 * Hands the popup menu's bookmark request of a member who is not logged in to the recommend list,
 * which keeps the item and opens the login screen.
 */
public class RecommendItemPopupMenuListener implements CommonPopupMenuListener {

    private final RecommendItemFragment fragment;

    public RecommendItemPopupMenuListener(RecommendItemFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The menu passes the shop id first and the item id second.
     */
    @Override
    public void onSelectionChanged(@Nullable Long shopId, @Nullable Long itemId) {
        fragment.handleBookmarkClick(shopId, itemId);
    }
}
