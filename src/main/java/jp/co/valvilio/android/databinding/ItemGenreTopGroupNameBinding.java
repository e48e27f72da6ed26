package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_genre_top_group_name that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreTopGroupNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView genreName;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final NetworkImageView itemImage;

    public ItemGenreTopGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView genreName,
            TextView groupName,
            NetworkImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreName = genreName;
        this.groupName = groupName;
        this.itemImage = itemImage;
    }
}
