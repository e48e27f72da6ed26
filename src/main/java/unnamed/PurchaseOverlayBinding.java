package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds purchase_overlay, the purchase overlay page: PurchaseOverlayFragment.
 */
public final class PurchaseOverlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button purchaseOptionClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final Button openCartButton;

  private PurchaseOverlayBinding(@NonNull LinearLayout rootView, @NonNull Button purchaseOptionClose, @NonNull RecyclerView recyclerView, @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressLoader, @NonNull LinearLayout cartContainer, @NonNull Button addToCartButton, @NonNull Button openCartButton) {
    this.rootView = rootView;
    this.purchaseOptionClose = purchaseOptionClose;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.progressLoader = progressLoader;
    this.cartContainer = cartContainer;
    this.addToCartButton = addToCartButton;
    this.openCartButton = openCartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchase_option_close;
      Button purchaseOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOptionClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.cart_container;
      LinearLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.open_cart_button;
      Button openCartButton = ViewBindings.findChildViewById(rootView, id);
      if (openCartButton == null) {
        break missingId;
      }

      return new PurchaseOverlayBinding((LinearLayout) rootView, purchaseOptionClose, recyclerView, loadingLayout, progressLoader, cartContainer, addToCartButton, openCartButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
