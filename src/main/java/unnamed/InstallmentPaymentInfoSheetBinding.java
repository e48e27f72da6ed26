/*
 * Binds a layout whose LinearLayout root holds a scroll view and two included sections. bind finds
 * each included section by id and wraps it in that section's own binding before moving on, and it
 * finds the scroll view last. The first id with no view ends the search with a
 * NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstallmentPaymentInfoSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding, not a view: the included content_layout section as wrapped by
   * CampaignPromotionBinding.bind.
   */
  @NonNull
  public final CampaignPromotionBinding contentLayout;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  public InstallmentPaymentInfoSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CampaignPromotionBinding contentLayout, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull NestedScrollView mainContentScrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.mainContentScrollView = mainContentScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentPaymentInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the value passed to bind is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_installment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentPaymentInfoSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found view at once, so any exception it throws surfaces before
      // header_layout is looked up.
      CampaignPromotionBinding binding_contentLayout = CampaignPromotionBinding.bind(contentLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.main_content_scroll_view;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new InstallmentPaymentInfoSheetBinding((LinearLayout) rootView, binding_contentLayout,
          binding_headerLayout, mainContentScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
