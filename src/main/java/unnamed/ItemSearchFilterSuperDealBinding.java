/*
 * Gives typed access to the super deal filter row. inflate builds the layout, and bind resolves
 * its label, container and switch by ID, in that order, before wrapping them with the root
 * ConstraintLayout. A missing child ends binding with a NullPointerException naming the first
 * absent ID.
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

public final class ItemSearchFilterSuperDealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout superDealContainer;

  @NonNull
  public final SwitchButton switchButton;

  public ItemSearchFilterSuperDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ConstraintLayout superDealContainer,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.label = label;
    this.superDealContainer = superDealContainer;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterSuperDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the layout params without adding the view;
    // the add happens next only on request.
    View root = inflater.inflate(R.layout.item_search_filter_super_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterSuperDealBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. Example: label and superDealContainer are found but
    // switch_button is absent, so the break leaves id as ViewIds11.switch_button and the error
    // message names it.
    missingId: {
      id = ViewIds11.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds11.super_deal_container;
      ConstraintLayout superDealContainer = ViewBindings.findChildViewById(rootView, id);
      if (superDealContainer == null) {
        break missingId;
      }

      id = ViewIds11.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemSearchFilterSuperDealBinding((ConstraintLayout) rootView, label,
          superDealContainer, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
