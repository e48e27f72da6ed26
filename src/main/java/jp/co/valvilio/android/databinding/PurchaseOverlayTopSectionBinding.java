package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of purchase_overlay_top_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class PurchaseOverlayTopSectionBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final RatingBar itemRating;

    @NonNull
    public final TextView itemStock;

    @NonNull
    public final TextView itemTaxAndPostage;

    public PurchaseOverlayTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView itemImage,
            TextView itemPrice,
            RatingBar itemRating,
            TextView itemStock,
            TextView itemTaxAndPostage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemPrice = itemPrice;
        this.itemRating = itemRating;
        this.itemStock = itemStock;
        this.itemTaxAndPostage = itemTaxAndPostage;
    }
}
