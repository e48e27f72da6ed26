package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of review_shop_reply.xml (the shop's reply under a shop review: date, text, inquiry button): written by hand in the shape of the bindings beside it.
 */
public final class ShopReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView shopReplyDate;

  @NonNull
  public final TextView shopReplyText;

  @NonNull
  public final View shopInquiryButton;

  private ShopReplyBinding(@NonNull View rootView, @NonNull TextView shopReplyDate, @NonNull TextView shopReplyText, @NonNull View shopInquiryButton) {
    this.rootView = rootView;
    this.shopReplyDate = shopReplyDate;
    this.shopReplyText = shopReplyText;
    this.shopInquiryButton = shopInquiryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_shop_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_reply_date;
      TextView shopReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyDate == null) {
        break missingId;
      }

      id = R.id.shop_reply_text;
      TextView shopReplyText = ViewBindings.findChildViewById(rootView, id);
      if (shopReplyText == null) {
        break missingId;
      }

      id = R.id.shop_inquiry_button;
      View shopInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (shopInquiryButton == null) {
        break missingId;
      }

      return new ShopReplyBinding(rootView, shopReplyDate, shopReplyText, shopInquiryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
