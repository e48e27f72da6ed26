package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.HtmlCaptionView;

/**
 * Binds item_description, its section on the item page.
 */
public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final HtmlCaptionView itemCaptionContent;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemCaptionTitle;

  private ItemDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView caption, @NonNull HtmlCaptionView itemCaptionContent, @NonNull TextView itemNumber, @NonNull TextView itemCaptionTitle) {
    this.rootView = rootView;
    this.caption = caption;
    this.itemCaptionContent = itemCaptionContent;
    this.itemNumber = itemNumber;
    this.itemCaptionTitle = itemCaptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.item_caption_content;
      HtmlCaptionView itemCaptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionContent == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_caption_title;
      TextView itemCaptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptionTitle == null) {
        break missingId;
      }

      return new ItemDescriptionBinding((LinearLayout) rootView, caption, itemCaptionContent, itemNumber, itemCaptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
