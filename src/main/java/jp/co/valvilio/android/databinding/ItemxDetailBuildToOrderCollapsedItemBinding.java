package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

/**
 * The views of itemx_detail_build_to_order_collapsed_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBuildToOrderCollapsedItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final View itemImageContainer;

    public ItemxDetailBuildToOrderCollapsedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            View itemImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemImageContainer = itemImageContainer;
    }
}
