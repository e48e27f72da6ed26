/*
 * Declares the abstract binding for a price and points section. It holds text views for the
 * reference price, the item price, the yen sign and the tax label, plus two divider views, the
 * root ConstraintLayout and two nested bindings for included layouts. The constructor passes the
 * local field count to ViewDataBinding and stores every reference in a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPricePointsSectionBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view; the subclass links it as a contained binding and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ConsumptionTaxInfoContainerBinding consumptionTaxInfoContainer;

  @NonNull
  public final TextView includeTax;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ItemPriceSectionPointContainerBinding pointContainer;

  @NonNull
  public final View pointRateBottomDivider;

  @NonNull
  public final View pointRateTopDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView referencePrice;

  @NonNull
  public final TextView yenSign;

  public ItemPricePointsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsumptionTaxInfoContainerBinding consumptionTaxInfoContainer, TextView includeTax,
      TextView itemPrice, ItemPriceSectionPointContainerBinding pointContainer,
      View pointRateBottomDivider, View pointRateTopDivider, ConstraintLayout rootLayout,
      TextView referencePrice, TextView yenSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionTaxInfoContainer = consumptionTaxInfoContainer;
    this.includeTax = includeTax;
    this.itemPrice = itemPrice;
    this.pointContainer = pointContainer;
    this.pointRateBottomDivider = pointRateBottomDivider;
    this.pointRateTopDivider = pointRateTopDivider;
    this.rootLayout = rootLayout;
    this.referencePrice = referencePrice;
    this.yenSign = yenSign;
  }
}
