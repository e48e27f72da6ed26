/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for its child views. inflate
 * inflates the layout without attaching it, optionally adds it to the given parent, and passes it
 * to bind. bind looks up each required child by id in a fixed order. It returns a binding holding
 * all of them, or throws naming the first id it could not find. The root view fills both the
 * rootView and firstSection fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.SubscriptionPricePointsSectionView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class SubscriptionTopSectionBinding implements ViewBinding
{
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView deliveryCaption;
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout firstSection;
    @NonNull
    public final NetworkImageView itemImage;
    @NonNull
    public final TextView itemStock;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final SaleLabelWidget purchaseLabels;
    @NonNull
    public final SubscriptionPricePointsSectionView purchaseTypeContainer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout subscriptionTopContainer;
    
    /**
     * Stores the views as given without checking them; bind is what verifies that each one exists.
     */
    public SubscriptionTopSectionBinding(@NonNull final ConstraintLayout rootView, @NonNull final Barrier barrier, @NonNull final TextView deliveryCaption, @NonNull final ConstraintLayout firstSection, @NonNull final NetworkImageView itemImage, @NonNull final TextView itemStock, @NonNull final TextView itemTitle, @NonNull final SaleLabelWidget purchaseLabels, @NonNull final SubscriptionPricePointsSectionView purchaseTypeContainer, @NonNull final ConstraintLayout subscriptionTopContainer) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.deliveryCaption = deliveryCaption;
        this.firstSection = firstSection;
        this.itemImage = itemImage;
        this.itemStock = itemStock;
        this.itemTitle = itemTitle;
        this.purchaseLabels = purchaseLabels;
        this.purchaseTypeContainer = purchaseTypeContainer;
        this.subscriptionTopContainer = subscriptionTopContainer;
    }
    
    @NonNull
    public static SubscriptionTopSectionBinding bind(@NonNull final View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that exact id.
        int i = ViewIds5.barrier;
        final Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = ViewIds5.delivery_caption;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast rather than looked up, so the bound view itself must be a
                // ConstraintLayout. Any other root type throws ClassCastException instead of the
                // missing-view error.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                i = ViewIds5.itemImage;
                final NetworkImageView networkImageView = (NetworkImageView)ViewBindings.findChildViewById(view, i);
                if (networkImageView != null) {
                    i = ViewIds5.item_stock;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = ViewIds5.item_title;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = ViewIds5.purchase_labels;
                            final SaleLabelWidget saleLabelWidget = (SaleLabelWidget)ViewBindings.findChildViewById(view, i);
                            if (saleLabelWidget != null) {
                                i = ViewIds5.purchase_type_container;
                                final SubscriptionPricePointsSectionView subscriptionPricePointsSectionView = (SubscriptionPricePointsSectionView)ViewBindings.findChildViewById(view, i);
                                if (subscriptionPricePointsSectionView != null) {
                                    i = ViewIds5.subscription_top_container;
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout2 != null) {
                                        return new SubscriptionTopSectionBinding(constraintLayout, barrier, textView, constraintLayout, networkImageView, textView2, textView3, saleLabelWidget, subscriptionPricePointsSectionView, constraintLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @NonNull
    public static SubscriptionTopSectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflated with attachToParent false so the view can be added explicitly below. A non-null
        // viewGroup still supplies layout parameters.
        final View inflate = layoutInflater.inflate(LayoutResources3.purchase_overlay_subscription_top_section, viewGroup, false);
        // When b is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that is stored in firstSection.
        return this.rootView;
    }
}
