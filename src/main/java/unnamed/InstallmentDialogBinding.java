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

/**
 * campaignPromotion and header wrap included layouts in their own bindings rather than holding
 * plain views.
 */
public final class InstallmentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CampaignPromotionBinding campaignPromotion;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final NestedScrollView mainContentScrollView;

  public InstallmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CampaignPromotionBinding campaignPromotion, @NonNull HeaderLayoutBinding header,
      @NonNull NestedScrollView mainContentScrollView) {
    this.rootView = rootView;
    this.campaignPromotion = campaignPromotion;
    this.header = header;
    this.mainContentScrollView = mainContentScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params apply. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_installment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.campaign_promotion;
      // Looked up as a plain View, since the included layout's root type is left to
      // CampaignPromotionBinding.bind.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Binds the include right away, so anything its bind throws escapes before header_layout is
      // looked up.
      CampaignPromotionBinding binding_contentLayout = CampaignPromotionBinding.bind(contentLayout);

      id = R.id.header;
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new InstallmentDialogBinding((LinearLayout) rootView, binding_contentLayout,
          binding_headerLayout, mainContentScrollView);
    }
    // id holds the first missing id from this layout only; missing views inside the includes are
    // not reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
