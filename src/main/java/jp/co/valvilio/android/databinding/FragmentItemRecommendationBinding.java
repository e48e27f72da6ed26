/*
 * Holds the item recommendation screen's views: a toolbar with a cart button, containers for the
 * recommendation, details, price and footer, a progress bar, a list, an add-to-cart button, a
 * count text and a title text. The constructor passes bindingComponent, root and localFieldCount
 * to ViewDataBinding, then stores each argument in the field of the same name. Subclasses must
 * therefore supply the views in parameter order.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * ItemRecommendation Fragment
 */
public abstract class FragmentItemRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final ConstraintLayout recommendationContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final SmoothProgressBar progressBar;

    /**
     * This is the RecyclerView from jp.co.valvilio.ichiba.widget.recyclerview, as imported, not the
     * androidx class.
     */
    @NonNull
    public final RecyclerView recommendationRecyclerView;

    @NonNull
    public final MaterialButton addToCartButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    @NonNull
    public final Toolbar toolbar;

    public FragmentItemRecommendationBinding(Object bindingComponent, View root, int localFieldCount, CartButton cartButton, ConstraintLayout recommendationContainer, TextView titleText, ConstraintLayout detailContainer, ConstraintLayout priceContainer, ConstraintLayout footerContainer, SmoothProgressBar progressBar, RecyclerView recommendationRecyclerView, MaterialButton addToCartButton, androidx.appcompat.widget.AppCompatTextView countText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cartButton = cartButton;
        this.recommendationContainer = recommendationContainer;
        this.titleText = titleText;
        this.detailContainer = detailContainer;
        this.priceContainer = priceContainer;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
        this.recommendationRecyclerView = recommendationRecyclerView;
        this.addToCartButton = addToCartButton;
        this.countText = countText;
        this.toolbar = toolbar;
    }

}
