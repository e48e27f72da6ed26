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
 * Binds text_button_with_icon, the item page's text button with a leading icon: icon, label, border and the two views that set its minimum size.
 */
public final class TextButtonWithIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonLeftIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View minWidthView;

  @NonNull
  public final View minHeightView;

  public TextButtonWithIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonLeftIcon, @NonNull TextView labelText, @NonNull View dividerView, @NonNull View minWidthView, @NonNull View minHeightView) {
    this.rootView = rootView;
    this.buttonLeftIcon = buttonLeftIcon;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.minWidthView = minWidthView;
    this.minHeightView = minHeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_button_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_left_icon;
      ImageView buttonLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.min_width_view;
      View minWidthView = ViewBindings.findChildViewById(rootView, id);
      if (minWidthView == null) {
        break missingId;
      }

      id = R.id.min_height_view;
      View minHeightView = ViewBindings.findChildViewById(rootView, id);
      if (minHeightView == null) {
        break missingId;
      }

      return new TextButtonWithIconBinding((LinearLayout) rootView, buttonLeftIcon, labelText, dividerView, minWidthView, minHeightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
