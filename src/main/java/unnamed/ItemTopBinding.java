package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.item.widget.ReviewButton;
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.BookmarkIconView;

/**
 * Binds item_top, its section on the item page.
 */
public final class ItemTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView itemCatchCopy;

  @NonNull
  public final ReviewButton reviewBtn;

  @NonNull
  public final SaleLabelWidget saleLabels;

  @NonNull
  public final BookmarkIconView ivBookmark;

  @NonNull
  public final View layoutTopSection;

  @NonNull
  public final ImageView ivShare;

  private ItemTopBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView itemCatchCopy, @NonNull ReviewButton reviewBtn, @NonNull SaleLabelWidget saleLabels, @NonNull BookmarkIconView ivBookmark, @NonNull View layoutTopSection, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemCatchCopy = itemCatchCopy;
    this.reviewBtn = reviewBtn;
    this.saleLabels = saleLabels;
    this.ivBookmark = ivBookmark;
    this.layoutTopSection = layoutTopSection;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_catch_copy;
      TextView itemCatchCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemCatchCopy == null) {
        break missingId;
      }

      id = R.id.review_btn;
      ReviewButton reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.sale_labels;
      SaleLabelWidget saleLabels = ViewBindings.findChildViewById(rootView, id);
      if (saleLabels == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      BookmarkIconView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.layout_top_section;
      View layoutTopSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      return new ItemTopBinding((LinearLayout) rootView, titleText, itemCatchCopy, reviewBtn, saleLabels, ivBookmark, layoutTopSection, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
