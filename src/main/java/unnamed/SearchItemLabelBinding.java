/*
 * Binds the item_search_result_search_item_label_superdeal layout to typed fields: the root
 * ConstraintLayout, that same root exposed again as container, and one TextView found by id.
 * inflate builds the view unattached, optionally adds it to the parent, then hands it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding that represents the layout: <i>item_search_result_search_item_label_superdeal.xml</i>
 *
 * @see LayoutIds5#item_search_result_search_item_label_superdeal
 */
public final class SearchItemLabelBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * bind assigns this from the same root view as rootView, so the two fields refer to one object
   * when built through bind.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TextView label;

  public SearchItemLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds5.item_search_result_search_item_label_superdeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLabelBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when the label exists.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is assigned before the lookup so that the error path after the block can name the
      // missing resource.
      id = ViewIds11.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SearchItemLabelBinding((ConstraintLayout) rootView, container, label);
    }
    // Reached only when the label lookup returns null, and turns the id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
