package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of itemx_detail_build_to_order_expanded_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBuildToOrderExpandedItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox expandViewCheckbox;

    @NonNull
    public final View expandViewGraySeparator;

    @NonNull
    public final View expandViewItemContainer;

    @NonNull
    public final ImageView expandViewItemImage;

    @NonNull
    public final TextView expandViewItemName;

    @NonNull
    public final TextView expandViewItemPrice;

    @NonNull
    public final View freeShipping;

    public ItemxDetailBuildToOrderExpandedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox expandViewCheckbox,
            View expandViewGraySeparator,
            View expandViewItemContainer,
            ImageView expandViewItemImage,
            TextView expandViewItemName,
            TextView expandViewItemPrice,
            View freeShipping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandViewCheckbox = expandViewCheckbox;
        this.expandViewGraySeparator = expandViewGraySeparator;
        this.expandViewItemContainer = expandViewItemContainer;
        this.expandViewItemImage = expandViewItemImage;
        this.expandViewItemName = expandViewItemName;
        this.expandViewItemPrice = expandViewItemPrice;
        this.freeShipping = freeShipping;
    }
}
