/*
 * Binds a shop item row in search lists: image, name, price range, two point texts, review rating
 * and count, and coupon, sold-out and pre-sale labels inside a ConstraintLayout. bind checks
 * eleven required children one after another and builds the binding only when all exist, otherwise
 * throwing with the first missing id's resource name. inflate creates the view unattached,
 * optionally adds it to the parent, and returns bind's result. The root doubles as the container
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemShopItemListSearchItemBinding implements ViewBinding {

    @NonNull
    public final TextView beforeSalesPeriodLabel;

    /**
     * Same object as root; bind passes the root view for both parameters, so container is never
     * looked up by id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    /**
     * The found item_price child must be a NumberRangeTextView or the cast in bind fails.
     */
    @NonNull
    public final NumberRangeTextView itemPrice;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AutoResizeTextView pointHttCard;

    @NonNull
    public final AutoResizeTextView pointRate;

    @NonNull
    public final RatingBar reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final TextView soldOutLabel;

    /**
     * Parameter order differs from field declaration order, and neighbouring parameters share
     * types (two TextViews, two AutoResizeTextViews), so a swapped argument from any caller other
     * than bind would still compile.
     */
    public ItemShopItemListSearchItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout container, @NonNull TextView couponLabel, @NonNull NetworkImageView networkImageView, @NonNull TextView itemName, @NonNull NumberRangeTextView numberRangeTextView, @NonNull ConstraintLayout leftContainer, @NonNull AutoResizeTextView autoResizeTextView, @NonNull AutoResizeTextView pointRate, @NonNull RatingBar ratingBar, @NonNull TextView reviewTotal, @NonNull TextView soldOutLabel) {
        this.root = constraintLayout;
        this.beforeSalesPeriodLabel = textView;
        this.container = container;
        this.couponLabel = couponLabel;
        this.itemImage = networkImageView;
        this.itemName = itemName;
        this.itemPrice = numberRangeTextView;
        this.leftContainer = leftContainer;
        this.pointHttCard = autoResizeTextView;
        this.pointRate = pointRate;
        this.reviewAverage = ratingBar;
        this.reviewTotal = reviewTotal;
        this.soldOutLabel = soldOutLabel;
    }

    @NonNull
    public static ItemShopItemListSearchItemBinding bind(@NonNull View view) {
        // Each lookup is nested inside the previous success, and id is reassigned before each one,
        // so after a failure it names the missing view. Example: if item_image is absent, the
        // first two lookups pass, id becomes item_image, every inner if is skipped, and the
        // exception reports item_image.
        int id = ViewIds11.before_sales_period_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after the first child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds11.coupon_label;
            TextView couponLabelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (couponLabelView != null) {
                id = ViewIds11.item_image;
                NetworkImageView networkImageView = (NetworkImageView) ViewBindings.findChildViewById(view, id);
                if (networkImageView != null) {
                    id = ViewIds11.item_name;
                    TextView itemNameView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (itemNameView != null) {
                        id = ViewIds11.item_price;
                        NumberRangeTextView numberRangeTextView = (NumberRangeTextView) ViewBindings.findChildViewById(view, id);
                        if (numberRangeTextView != null) {
                            id = ViewIds11.left_container;
                            ConstraintLayout leftContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (leftContainerLayout != null) {
                                // point_htt_card and point_rate are both AutoResizeTextView, so
                                // their separate locals must reach the constructor in this same
                                // order.
                                id = ViewIds11.point_htt_card;
                                AutoResizeTextView autoResizeTextView = (AutoResizeTextView) ViewBindings.findChildViewById(view, id);
                                if (autoResizeTextView != null) {
                                    id = ViewIds11.point_rate;
                                    AutoResizeTextView pointRateView = (AutoResizeTextView) ViewBindings.findChildViewById(view, id);
                                    if (pointRateView != null) {
                                        id = ViewIds11.review_average;
                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                                        if (ratingBar != null) {
                                            id = ViewIds11.review_total;
                                            TextView reviewTotalView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (reviewTotalView != null) {
                                                id = ViewIds11.sold_out_label;
                                                TextView soldOutLabelView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (soldOutLabelView != null) {
                                                    // constraintLayout appears twice, filling both root
                                                    // and container; the other arguments follow lookup
                                                    // order.
                                                    return new ItemShopItemListSearchItemBinding(constraintLayout, textView, constraintLayout, couponLabelView, networkImageView, itemNameView, numberRangeTextView, leftContainerLayout, autoResizeTextView, pointRateView, ratingBar, reviewTotalView, soldOutLabelView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemShopItemListSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so viewGroup only supplies layout params; the manual
        // addView runs only when attachToParent is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds5.item_shop_item_list_search_item_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that container holds.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
