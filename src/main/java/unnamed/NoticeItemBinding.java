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

/**
 * Binds widget_section_text_list_item, one notice row of a shop page: its title and the arrow shown
 * when the notice opens more.
 */
public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView widgetText;

  @NonNull
  public final ImageView widgetTextArrow;

  public NoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetText, @NonNull ImageView widgetTextArrow) {
    this.rootView = rootView;
    this.widgetText = widgetText;
    this.widgetTextArrow = widgetTextArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_section_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_text;
      TextView widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      id = R.id.widget_text_arrow;
      ImageView widgetTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextArrow == null) {
        break missingId;
      }

      return new NoticeItemBinding((LinearLayout) rootView, widgetText, widgetTextArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
