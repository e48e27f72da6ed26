/*
 * View binding for a settings row. It holds a title and a description, each inside its own
 * ConstraintLayout block, plus a divider view. inflate inflates the row and calls bind. bind looks
 * up all five children in a fixed order and fails on the first one that is absent, with an error
 * that names its resource. The binding is built only after every lookup succeeds.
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

public final class ItemSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout descriptionBlock;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBlock;

  public ItemSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout descriptionBlock,
      @NonNull View divider, @NonNull TextView title, @NonNull ConstraintLayout titleBlock) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionBlock = descriptionBlock;
    this.divider = divider;
    this.title = title;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then attaches below
    // when asked.
    View root = inflater.inflate(R.layout.item_settings_item, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching, so a break leaves id pointing at the view that is
    // missing.
    missingId: {
      // The order is description, description_block, divider, title, title_block; when several are
      // missing, the error reports the first in this order.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_block;
      // Typed as ConstraintLayout, so the element with this ID in the layout has to be one for the
      // binding to be usable.
      ConstraintLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_block;
      ConstraintLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // Casting the root requires the layout's outermost element to be a ConstraintLayout.
      return new ItemSettingsItemBinding((ConstraintLayout) rootView, description,
          descriptionBlock, divider, title, titleBlock);
    }
    // Only a break out of the labeled block reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
