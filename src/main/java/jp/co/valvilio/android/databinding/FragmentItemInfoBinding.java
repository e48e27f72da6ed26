package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import jp.co.valvilio.android.databinding.ItemscreenErrorBinding;
import jp.co.valvilio.ichiba.views.MultiListenerNestedScrollView;
import jp.co.valvilio.ichiba.views.TextButtonWithIcon;
import jp.co.valvilio.ichiba.widget.button.ChatFloatingActionButton;
import jp.co.valvilio.ichiba.widget.button.ShopButton;

/**
 * The views of this layout that FragmentItemInfoBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class FragmentItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextButtonWithIcon addToCartButton;

    @NonNull
    public final LinearLayoutCompat cartContainer;

    @NonNull
    public final ChatFloatingActionButton chatButton;

    @NonNull
    public final ImageView couponButton;

    @NonNull
    public final MaterialCardView couponButtonContainer;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ItemscreenErrorBinding itemscreenError;

    @NonNull
    public final ConstraintLayout footerParent;

    @NonNull
    public final FrameLayout itemDetailPointRateContainer;

    @NonNull
    public final LinearLayout itemDetailPointRateContainerClickable;

    @NonNull
    public final TextView itemDetailPointRateCounter;

    @NonNull
    public final TextView itemDetailPointRateSuffix;

    @NonNull
    public final TextView itemDetailPointRateTitle;

    @NonNull
    public final TextButtonWithIcon openCartButton;

    @NonNull
    public final MultiListenerNestedScrollView recyclerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShopButton shopButton;

    public FragmentItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextButtonWithIcon addToCartButton,
            LinearLayoutCompat cartContainer,
            ChatFloatingActionButton chatButton,
            ImageView couponButton,
            MaterialCardView couponButtonContainer,
            View dividerView,
            ItemscreenErrorBinding itemscreenError,
            ConstraintLayout footerParent,
            FrameLayout itemDetailPointRateContainer,
            LinearLayout itemDetailPointRateContainerClickable,
            TextView itemDetailPointRateCounter,
            TextView itemDetailPointRateSuffix,
            TextView itemDetailPointRateTitle,
            TextButtonWithIcon openCartButton,
            MultiListenerNestedScrollView recyclerContainer,
            RecyclerView recyclerView,
            ShopButton shopButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.cartContainer = cartContainer;
        this.chatButton = chatButton;
        this.couponButton = couponButton;
        this.couponButtonContainer = couponButtonContainer;
        this.dividerView = dividerView;
        this.itemscreenError = itemscreenError;
        this.footerParent = footerParent;
        this.itemDetailPointRateContainer = itemDetailPointRateContainer;
        this.itemDetailPointRateContainerClickable = itemDetailPointRateContainerClickable;
        this.itemDetailPointRateCounter = itemDetailPointRateCounter;
        this.itemDetailPointRateSuffix = itemDetailPointRateSuffix;
        this.itemDetailPointRateTitle = itemDetailPointRateTitle;
        this.openCartButton = openCartButton;
        this.recyclerContainer = recyclerContainer;
        this.recyclerView = recyclerView;
        this.shopButton = shopButton;
    }
}
