package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds bundle_section, its section on the item page.
 */
public final class BundleSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout collapseExpandArea;

  private BundleSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LinearLayout collapseExpandArea) {
    this.rootView = rootView;
    this.container = container;
    this.collapseExpandArea = collapseExpandArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundle_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // an id of its own: the bundle rows added to it carry R.id.container, which the section looks for
      id = R.id.bundle_section_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.collapse_expand_area;
      LinearLayout collapseExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandArea == null) {
        break missingId;
      }

      return new BundleSectionBinding((LinearLayout) rootView, container, collapseExpandArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
