/*
 * Binds the views of the fragment_shop_coupon layout. inflate builds the tree and calls bind,
 * which looks up three child views by id in order. The errorContainer view is wrapped by
 * NetworkErrorBinding.bind, so that field holds a nested binding rather than a view. A missing id
 * stops bind with a NullPointerException naming it.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ShopCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView couponList;

  /**
   * A nested binding created in bind from the view with id error_container.
   */
  @NonNull
  public final NetworkErrorBinding errorContainer;

  @NonNull
  public final LinearProgressIndicator progress;

  public ShopCouponBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView couponList,
      @NonNull NetworkErrorBinding errorContainer, @NonNull LinearProgressIndicator progress) {
    this.root = rootView;
    this.couponList = couponList;
    this.errorContainer = errorContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.error_container;
      // Looked up as a plain View because it is used only as the root passed to
      // NetworkErrorBinding.bind.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before progress is looked up, so anything this call throws comes ahead of a
      // missing-progress error.
      NetworkErrorBinding binding_errorContainer = NetworkErrorBinding.bind(errorContainer);

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ShopCouponBinding((ConstraintLayout) rootView, couponList,
          binding_errorContainer, progress);
    }
    // id still names the lookup that failed; for example, the message ends in id/progress when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
