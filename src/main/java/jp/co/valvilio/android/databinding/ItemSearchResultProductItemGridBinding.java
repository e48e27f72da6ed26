/*
 * Abstract binding for a grid item layout that keeps final references to an image, a price text, a
 * rating bar, a same-item container and that container's prefix and count texts. All six are set
 * once in the constructor after the base class is initialized. The root is not held here.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.SquareNetworkImageView;

public abstract class ItemSearchResultProductItemGridBinding extends ViewDataBinding {
    @NonNull
    public final SquareNetworkImageView itemImage;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final RatingBar reviewAverage;
    @NonNull
    public final ConstraintLayout sameItemContainer;
    @NonNull
    public final TextView sameItemCount;
    @NonNull
    public final TextView sameItemPrefix;

    public ItemSearchResultProductItemGridBinding(Object bindingComponent, View root, int localFieldCount,
                                                     SquareNetworkImageView itemImage, TextView itemPrice,
                                                     RatingBar reviewAverage, ConstraintLayout sameItemContainer,
                                                     TextView sameItemCount, TextView sameItemPrefix) {
        // Initializes the base class with the observed-field count. The six views that follow are
        // stored exactly as received, so callers must pass them in the order image, price, rating,
        // container, count, prefix.
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.itemPrice = itemPrice;
        this.reviewAverage = reviewAverage;
        this.sameItemContainer = sameItemContainer;
        this.sameItemCount = sameItemCount;
        this.sameItemPrefix = sameItemPrefix;
    }

}
