package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * View binding of the item screen's unit count section (layout item_unit_count_section): the
 * units label, the free-entry field, the pull-down with its text, and the add and reduce buttons.
 */
public final class ItemUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonAdd;

  @NonNull
  public final View buttonReduce;

  @NonNull
  public final EditText editUnits;

  @NonNull
  public final View pullDownUnits;

  @NonNull
  public final TextView pullDownUnitsTxt;

  @NonNull
  public final TextView unitsLabel;

  private ItemUnitsBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonAdd,
      @NonNull View buttonReduce, @NonNull EditText editUnits, @NonNull View pullDownUnits,
      @NonNull TextView pullDownUnitsTxt, @NonNull TextView unitsLabel) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonReduce = buttonReduce;
    this.editUnits = editUnits;
    this.pullDownUnits = pullDownUnits;
    this.pullDownUnitsTxt = pullDownUnitsTxt;
    this.unitsLabel = unitsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.item_unit_count_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds5.button_add;
      View buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = ViewIds5.button_reduce;
      View buttonReduce = ViewBindings.findChildViewById(rootView, id);
      if (buttonReduce == null) {
        break missingId;
      }

      id = ViewIds5.edit_units;
      EditText editUnits = ViewBindings.findChildViewById(rootView, id);
      if (editUnits == null) {
        break missingId;
      }

      id = ViewIds5.pull_down_units;
      View pullDownUnits = ViewBindings.findChildViewById(rootView, id);
      if (pullDownUnits == null) {
        break missingId;
      }

      id = ViewIds5.pull_down_units_txt;
      TextView pullDownUnitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pullDownUnitsTxt == null) {
        break missingId;
      }

      id = R.id.units_label;
      TextView unitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitsLabel == null) {
        break missingId;
      }

      return new ItemUnitsBinding((ConstraintLayout) rootView, buttonAdd, buttonReduce, editUnits,
          pullDownUnits, pullDownUnitsTxt, unitsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
