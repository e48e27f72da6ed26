/*
 * Holds final references to the views of a browsing-history grid cell so callers can reach them
 * without lookups. The concrete subclass finds each view in the inflated layout and passes it in.
 * This class only stores them and forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public abstract class ItemBrowsingHistoryItemGridBinding extends ViewDataBinding {

    @NonNull
    public final View border;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final SquareNetworkImageView itemImage;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView soldOutLabel;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    /**
     * Arguments must arrive in this parameter order, not in layout order, and the subclass
     * reorders its mapped slots to match. Swapping two arguments of the same type, such as
     * itemPrice and soldOutLabel, would still compile but would attach the wrong TextView.
     */
    public ItemBrowsingHistoryItemGridBinding(Object bindingComponent, View root, int localFieldCount, View border, CheckBox checkBox, FlowLayout flowLayout, ConstraintLayout infoContainer, SquareNetworkImageView itemImage, TextView itemPrice, ImageView overflowMenu, RatingStarsView reviewAverage, TextView soldOutLabel, ThankYouShopLabel thankYouShopLabel) {
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.checkBox = checkBox;
        this.flowLayout = flowLayout;
        this.infoContainer = infoContainer;
        this.itemImage = itemImage;
        this.itemPrice = itemPrice;
        this.overflowMenu = overflowMenu;
        this.reviewAverage = reviewAverage;
        this.soldOutLabel = soldOutLabel;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
