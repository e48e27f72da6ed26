package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * The views of item_search_result_rakuma_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultRakumaItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final TextView price;

    public ItemSearchResultRakumaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView image,
            TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.price = price;
    }
}
