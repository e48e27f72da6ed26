/*
 * View binding for a search-filter availability row made of a container, a label and a switch
 * button. inflate builds the layout and passes its root to bind. bind finds the three children by
 * ID in order and throws a NullPointerException naming the first one missing.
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

public final class SearchFilterAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout availabilityContainer;
  
  @NonNull
  public final TextView label;
  
  @NonNull
  public final SwitchButton switchButton;
  
  @NonNull
  public final ConstraintLayout rootView;
  
  public SearchFilterAvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout availabilityContainer,
                                         @NonNull TextView label, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.availabilityContainer = availabilityContainer;
    this.label = label;
    this.switchButton = switchButton;
  }
  
  @NonNull
  public static SearchFilterAvailabilityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the fall-through after a failed lookup reports that
    // view's resource name.
    int id;
    String missingId;
    id = ViewIds11.availability_container;
    ConstraintLayout availabilityContainer = ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id));
    if(availabilityContainer != null) {
      id = ViewIds11.label;
      TextView label = ((TextView)ViewBindings.findChildViewById(rootView, id));
      if(label != null) {
        id = ViewIds11.switch_button;
        SwitchButton switchButton = ((SwitchButton)ViewBindings.findChildViewById(rootView, id));
        if(switchButton != null) {
          // The root is cast, not looked up, so a root of another type throws ClassCastException
          // here.
          return new SearchFilterAvailabilityBinding(((ConstraintLayout)rootView), availabilityContainer, label, switchButton);
        }
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static SearchFilterAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // With false, inflate returns the layout root, which is added to parent before bind only when
    // asked; that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds5.item_search_filter_availability, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    SearchFilterAvailabilityBinding viewBinding = SearchFilterAvailabilityBinding.bind(root);
    return viewBinding;
  }
  
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
