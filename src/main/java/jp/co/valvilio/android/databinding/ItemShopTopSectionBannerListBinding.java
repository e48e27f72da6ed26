/*
 * Holds the `RecyclerView` for a banner list so callers can reach it directly, and passes the
 * binding component, root view and local field count unchanged to `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemShopTopSectionBannerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bannerList;

    public ItemShopTopSectionBannerListBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , RecyclerView bannerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerList = bannerList;
    }

}
