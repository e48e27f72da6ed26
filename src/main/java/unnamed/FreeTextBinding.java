package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds customization_free_text, a free-text (or single-selection) customization option: the
 * selector box that shows the entered or chosen value (an included customization_selector).
 */
public final class FreeTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomizationSelectorBinding selector;

  public FreeTextBinding(@NonNull FrameLayout rootView, @NonNull CustomizationSelectorBinding selector) {
    this.rootView = rootView;
    this.selector = selector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customization_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTextBinding bind(@NonNull View rootView) {
    int id = R.id.selector;
    View selector = ViewBindings.findChildViewById(rootView, id);
    if (selector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FreeTextBinding((FrameLayout) rootView, CustomizationSelectorBinding.bind(selector));
  }
}
