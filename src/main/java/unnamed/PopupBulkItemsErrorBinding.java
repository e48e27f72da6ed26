package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds popup_bulk_items_error, the bulk add-to-cart error popup: title, scrolling error rows with dividers, go-to-cart and close buttons.
 */
public final class PopupBulkItemsErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout popupContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final View dividerTopLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final View dividerBottomLine;

  @NonNull
  public final View dividerRightLine;

  @NonNull
  public final Button btnGoToCart;

  @NonNull
  public final Button btnClose;

  public PopupBulkItemsErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout popupContent, @NonNull TextView title, @NonNull View dividerTopLine, @NonNull ScrollView scrollView, @NonNull LinearLayout itemContainer, @NonNull View dividerBottomLine, @NonNull View dividerRightLine, @NonNull Button btnGoToCart, @NonNull Button btnClose) {
    this.rootView = rootView;
    this.popupContent = popupContent;
    this.title = title;
    this.dividerTopLine = dividerTopLine;
    this.scrollView = scrollView;
    this.itemContainer = itemContainer;
    this.dividerBottomLine = dividerBottomLine;
    this.dividerRightLine = dividerRightLine;
    this.btnGoToCart = btnGoToCart;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBulkItemsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBulkItemsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bulk_items_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBulkItemsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_content;
      LinearLayout popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider_top_line;
      View dividerTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopLine == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.divider_bottom_line;
      View dividerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomLine == null) {
        break missingId;
      }

      id = R.id.divider_right_line;
      View dividerRightLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerRightLine == null) {
        break missingId;
      }

      id = R.id.btn_go_to_cart;
      Button btnGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCart == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new PopupBulkItemsErrorBinding((FrameLayout) rootView, popupContent, title, dividerTopLine, scrollView, itemContainer, dividerBottomLine, dividerRightLine, btnGoToCart, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
