package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds customization_selector, the selector box of a customization option: the chosen value and an arrow.
 */
public final class CustomizationSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout selectorContainer;

  @NonNull
  public final TextView spinnerSelectedText;

  @NonNull
  public final ImageView iconArrow;

  public CustomizationSelectorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout selectorContainer, @NonNull TextView spinnerSelectedText, @NonNull ImageView iconArrow) {
    this.rootView = rootView;
    this.selectorContainer = selectorContainer;
    this.spinnerSelectedText = spinnerSelectedText;
    this.iconArrow = iconArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customization_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selector_container;
      LinearLayout selectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorContainer == null) {
        break missingId;
      }

      id = R.id.spinner_selected_text;
      TextView spinnerSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectedText == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      return new CustomizationSelectorBinding((FrameLayout) rootView, selectorContainer, spinnerSelectedText, iconArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
