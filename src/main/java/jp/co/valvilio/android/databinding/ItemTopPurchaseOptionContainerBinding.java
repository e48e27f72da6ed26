package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * An abstract {@link ViewDataBinding} class for the purchase option container, rooted in a {@link FlowLayout}
 */
public abstract class ItemTopPurchaseOptionContainerBinding extends ViewDataBinding {
    /**
     * The root flow layout.
     */
    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Super Sale discount item label.
     */
    @NonNull
    public final TextView superSaleDiscountItemLabel;

    /**
     * Thank you shop label.
     */
    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    /**
     * Super sale Half price label.
     */
    @NonNull
    public final TextView superSaleHalfPriceItemLabel;

    /**
     * Super deal item label.
     */
    @NonNull
    public final TextView superDealItemLabel;

    /**
     * Asuraku label.
     */
    @NonNull
    public final TextView asurakuLabel;

    /**
     * Constructs this instance.
     *
     * @param component The current component, can be null.
     * @param root      The root view.
     * @param flowLayout     The flow layout to assign to {@link ItemTopPurchaseOptionContainerBinding#flowLayout}.
     * @param thankYouShopLabel     The purchase rule label to assign to {@link ItemTopPurchaseOptionContainerBinding#thankYouShopLabel}.
     * @param superSaleDiscountItemLabel     The purchase rule label to assign to {@link ItemTopPurchaseOptionContainerBinding#superSaleDiscountItemLabel}.
     * @param superSaleHalfPriceItemLabel     The purchase rule label to assign to {@link ItemTopPurchaseOptionContainerBinding#superSaleHalfPriceItemLabel}.
     * @param superDealItemLabel     The purchase rule label to assign to {@link ItemTopPurchaseOptionContainerBinding#superDealItemLabel}.
     * @param asurakuLabel     The purchase rule label to assign to {@link ItemTopPurchaseOptionContainerBinding#asurakuLabel}.
     */
    public ItemTopPurchaseOptionContainerBinding(@Nullable final Object component,
                                                 @NonNull final View root,
                                                 final int localFieldCount,
                                                 @NonNull final TextView asurakuLabel,
                                                 @NonNull final FlowLayout flowLayout,
                                                 @NonNull final TextView superDealItemLabel,
                                                 @NonNull final TextView superSaleDiscountItemLabel,
                                                 @NonNull final TextView superSaleHalfPriceItemLabel,
                                                 @NonNull final ThankYouShopLabel thankYouShopLabel) {
        // Parameters come in name order, not the order of the fields or the mapped slots. Callers
        // must keep that order, because the four TextView parameters accept each other's views
        // without a compile error. localFieldCount is the observed-field count for the base class;
        // the subclass passes 0.
        super(component, root, localFieldCount);
        this.asurakuLabel = asurakuLabel;
        // flowLayout is the root view of this layout; the subclass takes it from slot 0.
        this.flowLayout = flowLayout;
        this.superDealItemLabel = superDealItemLabel;
        this.superSaleDiscountItemLabel = superSaleDiscountItemLabel;
        this.superSaleHalfPriceItemLabel = superSaleHalfPriceItemLabel;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
