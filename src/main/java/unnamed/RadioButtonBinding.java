/*
 * Binds a single-option row that holds a custom RadioButton. inflate builds the row from its
 * layout resource, and bind finds the radio button and pairs it with the ConstraintLayout root. If
 * the child is missing, binding fails with a NullPointerException that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

public final class RadioButtonBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RadioButton radioButton;

   public RadioButtonBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton) {
      this.root = rootView;
      this.radioButton = radioButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is always inflated unattached and then added by hand. parent must be non-null
      // when attachToParent is true.
      View view = inflater.inflate(LayoutIds5.item_search_filter_sort_type_popup_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static RadioButtonBinding bind(@NonNull View rootView) {
      int id = ViewIds11.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // A root of any other class throws ClassCastException at this cast.
      return new RadioButtonBinding((ConstraintLayout) rootView, radioButton);
   }
}
