package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_r_product_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRProductListBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView actionIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final NetworkImageView appIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView newIcon;

    @NonNull
    public final TextView summary;

    public ItemRProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView actionIcon,
            TextView actionText,
            NetworkImageView appIcon,
            TextView name,
            ImageView newIcon,
            TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.appIcon = appIcon;
        this.name = name;
        this.newIcon = newIcon;
        this.summary = summary;
    }
}
