package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_suggestion_brand_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchSuggestionBrandBannerBinding extends ViewDataBinding {

    @NonNull
    public final TextView condition;

    @NonNull
    public final NetworkImageView icon;

    @NonNull
    public final TextView keyword;

    public ItemSearchSuggestionBrandBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView condition,
            NetworkImageView icon,
            TextView keyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.condition = condition;
        this.icon = icon;
        this.keyword = keyword;
    }
}
