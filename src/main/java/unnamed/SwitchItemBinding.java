/*
 * Binds a settings row with a title, a description, a divider and a custom SwitchButton. inflate
 * builds the row from its layout, and bind looks up six required children under the
 * ConstraintLayout root, in a fixed order. The first lookup that returns null stops binding with a
 * NullPointerException that names the missing view's resource.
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

public final class SwitchItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView description;
   @NonNull
   public final ConstraintLayout descriptionBlock;
   @NonNull
   public final View divider;
   @NonNull
   public final SwitchButton switchButton;
   @NonNull
   public final TextView title;
   @NonNull
   public final ConstraintLayout titleBlock;

   public SwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ConstraintLayout descriptionBlock, @NonNull View divider, @NonNull SwitchButton switchButton, @NonNull TextView title, @NonNull ConstraintLayout titleBlock) {
      this.root = rootView;
      this.description = description;
      this.descriptionBlock = descriptionBlock;
      this.divider = divider;
      this.switchButton = switchButton;
      this.title = title;
      this.titleBlock = titleBlock;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached and then added by hand. parent must be non-null when
      // attachToParent is true, or addView throws.
      View view = inflater.inflate(ResourceIdConstants.item_settings_switch, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static SwitchItemBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when one fails, the throw at the end reports that
      // view. For example, if divider is absent, id holds R.id.divider, and switch_button and the
      // later views are never looked up.
      int id = R.id.description;
      // Each cast is unchecked: a view found under the ID but of another class throws
      // ClassCastException instead.
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description != null) {
         id = R.id.description_block;
         ConstraintLayout descriptionBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
         if (descriptionBlock != null) {
            id = R.id.divider;
            // Kept as a plain View because only its presence is required, not any particular
            // class.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
               id = R.id.switch_button;
               SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
               if (switchButton != null) {
                  id = R.id.title;
                  TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     id = R.id.title_block;
                     ConstraintLayout titleBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                     if (titleBlock != null) {
                        // All six children are non-null here. A root that is not a
                        // ConstraintLayout throws ClassCastException at this cast.
                        return new SwitchItemBinding((ConstraintLayout) rootView, description, descriptionBlock, divider, switchButton, title, titleBlock);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup. getResourceName throws Resources.NotFoundException if
      // the ID has no resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
