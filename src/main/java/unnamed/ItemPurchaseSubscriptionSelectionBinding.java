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
import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

/**
 * Binds item_purchase_subscription_selection, the subscription choice of SubscriptionPricePointsSectionView.
 */
public final class ItemPurchaseSubscriptionSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBtnSubscriptionPurchase;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final ConstraintLayout selectionContainer;

  private ItemPurchaseSubscriptionSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioBtnSubscriptionPurchase, @NonNull TextView discountRate, @NonNull ConstraintLayout selectionContainer) {
    this.rootView = rootView;
    this.radioBtnSubscriptionPurchase = radioBtnSubscriptionPurchase;
    this.discountRate = discountRate;
    this.selectionContainer = selectionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_subscription_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSubscriptionSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_btn_subscription_purchase;
      RadioButton radioBtnSubscriptionPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSubscriptionPurchase == null) {
        break missingId;
      }

      id = R.id.discount_rate;
      TextView discountRate = ViewBindings.findChildViewById(rootView, id);
      if (discountRate == null) {
        break missingId;
      }

      // The root itself is the selection container (its id is the including layout's).
      ConstraintLayout selectionContainer = (ConstraintLayout) rootView;

      return new ItemPurchaseSubscriptionSelectionBinding((ConstraintLayout) rootView, radioBtnSubscriptionPurchase, discountRate, selectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
