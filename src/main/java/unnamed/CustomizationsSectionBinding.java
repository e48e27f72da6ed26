/*
 * Binds a layout whose FrameLayout root holds one RecyclerView. inflate creates the view
 * unattached, adds it to parent when asked and calls bind. bind requires only recycler_view and
 * throws naming that id if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomizationsSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout unitsParent;

  public CustomizationsSectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout unitsParent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.unitsParent = unitsParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view passed to bind is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_customizations_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // unitsParent is not looked up; it is the root itself, so rootView and unitsParent refer to
      // the same FrameLayout. A root of any other type fails with a ClassCastException.
      FrameLayout unitsParent = (FrameLayout) rootView;

      return new CustomizationsSectionBinding((FrameLayout) rootView, recyclerView, unitsParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
