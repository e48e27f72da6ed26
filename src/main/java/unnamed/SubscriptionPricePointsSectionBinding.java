/*
 * View binding for a price points section. inflate builds the layout detached, and bind uses the
 * root as the controller container and looks up the one SubscriptionPricePointsSectionView child,
 * throwing with its resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.SubscriptionPricePointsSectionView;

public final class SubscriptionPricePointsSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root; bind assigns rootView itself here instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout priceViewControllerContainer;

  @NonNull
  public final SubscriptionPricePointsSectionView purchaseTypeContainer;

  public SubscriptionPricePointsSectionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout priceViewControllerContainer,
      @NonNull SubscriptionPricePointsSectionView purchaseTypeContainer) {
    this.root = root;
    this.priceViewControllerContainer = priceViewControllerContainer;
    this.purchaseTypeContainer = purchaseTypeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionPricePointsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the section's root as bind's input; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_price_points_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPricePointsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout priceViewControllerContainer = (ConstraintLayout) rootView;

      id = R.id.purchase_type_container;
      // This is the only lookup, so the error message can only name purchase_type_container; a
      // view of another class there fails with ClassCastException instead.
      SubscriptionPricePointsSectionView purchaseTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeContainer == null) {
        break missingId;
      }

      return new SubscriptionPricePointsSectionBinding((ConstraintLayout) rootView,
          priceViewControllerContainer, purchaseTypeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
