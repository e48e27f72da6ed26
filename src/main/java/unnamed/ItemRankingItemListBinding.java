/*
 * View binding for a ranking list item layout. inflate creates the view tree and passes it to
 * bind, which looks up sixteen required children by id, stops at the first missing one with an
 * exception naming it, and otherwise builds the binding. Callers then reach the image, name,
 * price, rank, review, shop and shipping views, the label, the nested containers and the two
 * dividers through public final fields, and the child ids come from ViewResourceIds rather than R.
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

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.RankingTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ShopImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemRankingItemListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout flowLayout;
    @NonNull
    public final TextView freeShipping;
    /**
     * Both dividers are typed as plain View, so any view class with the matching id satisfies the
     * lookup.
     */
    @NonNull
    public final View horizontalDivider;
    @NonNull
    public final NetworkImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final NumberRangeTextView itemPrice;
    /**
     * leftContainer and mainContainer are nested ConstraintLayouts found by id, distinct from
     * rootView, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout leftContainer;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final RankingTextView rankingCount;
    @NonNull
    public final RatingBar reviewAverage;
    @NonNull
    public final AutoResizeTextView reviewTotal;
    @NonNull
    public final TextView shippingFee;
    @NonNull
    public final ShopImageView shopImage;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;
    @NonNull
    public final View verticalDivider;

    /**
     * Several parameters share a type (four TextView, two View, three ConstraintLayout), so
     * swapping two of them still compiles; the argument order in bind must match this signature.
     */
    public ItemRankingItemListBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flowLayout, @NonNull TextView freeShipping, @NonNull View horizontalDivider, @NonNull NetworkImageView itemImage, @NonNull TextView itemName, @NonNull NumberRangeTextView itemPrice, @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout mainContainer, @NonNull RankingTextView rankingCount, @NonNull RatingBar reviewAverage, @NonNull AutoResizeTextView reviewTotal, @NonNull TextView shippingFee, @NonNull ShopImageView shopImage, @NonNull TextView shopName, @NonNull ThankYouShopLabel thankYouShopLabel, @NonNull View verticalDivider) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.freeShipping = freeShipping;
        this.horizontalDivider = horizontalDivider;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.leftContainer = leftContainer;
        this.mainContainer = mainContainer;
        this.rankingCount = rankingCount;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.shippingFee = shippingFee;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.thankYouShopLabel = thankYouShopLabel;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that inflate returns the item root rather than the
        // parent; attachToParent true requires a non-null parent because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.item_ranking_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingItemListBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the message after a break names the first
        // missing child.
        int id;
        // Any break leaves this block, skips the return and falls through to the exception below.
        missingId: {
            // Children are checked in the order written, which is alphabetical by id name. If both
            // shop_image and shop_name are missing, only shop_image is reported and the lookups
            // after it never run.
            id = ViewResourceIds.flow_layout;
            // findChildViewById is generic, so a child of the wrong class fails at this assignment
            // with ClassCastException rather than with the missing-view message.
            FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = ViewResourceIds.free_shipping;
            TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
            if (freeShipping == null) {
                break missingId;
            }

            id = ViewResourceIds.horizontal_divider;
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            id = ViewResourceIds.item_image;
            NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = ViewResourceIds.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = ViewResourceIds.item_price;
            NumberRangeTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            id = ViewResourceIds.left_container;
            ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = ViewResourceIds.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = ViewResourceIds.ranking_count;
            RankingTextView rankingCount = ViewBindings.findChildViewById(rootView, id);
            if (rankingCount == null) {
                break missingId;
            }

            // reviewAverage and reviewTotal use project widget types, a RatingBar and an
            // AutoResizeTextView, rather than the platform rating bar.
            id = ViewResourceIds.review_average;
            RatingBar reviewAverage = ViewBindings.findChildViewById(rootView, id);
            if (reviewAverage == null) {
                break missingId;
            }

            id = ViewResourceIds.review_total;
            AutoResizeTextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
            if (reviewTotal == null) {
                break missingId;
            }

            id = ViewResourceIds.shipping_fee;
            TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
            if (shippingFee == null) {
                break missingId;
            }

            id = ViewResourceIds.shop_image;
            ShopImageView shopImage = ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) {
                break missingId;
            }

            id = ViewResourceIds.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // thank_you_shop_label is required too; a layout that omits it cannot be bound even if
            // every other child is present.
            id = ViewResourceIds.thank_you_shop_label;
            ThankYouShopLabel thankYouShopLabel = ViewBindings.findChildViewById(rootView, id);
            if (thankYouShopLabel == null) {
                break missingId;
            }

            // vertical_divider is the sixteenth and last lookup, so reaching the return means
            // every child was found.
            id = ViewResourceIds.vertical_divider;
            View verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a root that is not a
            // ConstraintLayout then throws ClassCastException.
            return new ItemRankingItemListBinding((ConstraintLayout) rootView, flowLayout, freeShipping,
                    horizontalDivider, itemImage, itemName, itemPrice, leftContainer, mainContainer, rankingCount,
                    reviewAverage, reviewTotal, shippingFee, shopImage, shopName, thankYouShopLabel, verticalDivider);
        }
        // The failure is reported as a NullPointerException, so callers catching a missing view
        // must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
