package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_search_item_label_rakuten_sim that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultSearchItemLabelRakutenSimBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView icon;

    @NonNull
    public final FrameLayout rootLayout;

    public ItemSearchResultSearchItemLabelRakutenSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView icon,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
    }
}
