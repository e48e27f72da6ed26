/*
 * View binding for a search filter row that pairs a label with a switch. inflate creates the
 * layout detached, bind resolves label and switch_button by id, and a missing view ends in a
 * NullPointerException naming its resource.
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

import jp.co.valvilio.ichiba.framework.ui.widget.SwitchButton;

public final class SearchFilterTagGroupSwitchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  /**
   * This is the custom SwitchButton type, so bind throws ClassCastException if the view under
   * switch_button is not a SwitchButton.
   */
  @NonNull
  public final SwitchButton switchButton;

  public SearchFilterTagGroupSwitchItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView label, @NonNull SwitchButton switchButton) {
    this.root = root;
    this.label = label;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFilterTagGroupSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the row itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_filter_tag_group_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterTagGroupSwitchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // label is checked first, so if both views are absent the message names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Also requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new SearchFilterTagGroupSwitchItemBinding((ConstraintLayout) rootView, label,
          switchButton);
    }
    // For example, with label present but switch_button absent, id still holds switch_button's id
    // and the message ends in package:id/switch_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
