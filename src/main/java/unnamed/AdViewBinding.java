/*
 * Binds an ad-slot layout. inflate builds the view tree from its layout resource, and bind looks
 * up the one required child, a FrameLayout container. Both that child and the ConstraintLayout
 * root go into a holder with final fields. A missing child fails at once with its resource name,
 * so no field is ever left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final FrameLayout adViewContainer;

   public AdViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer) {
      this.root = rootView;
      this.adViewContainer = adViewContainer;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToParent false and then adds the view itself. parent may be null only
      // when attachToParent is false; otherwise addView throws a NullPointerException.
      View view = inflater.inflate(ResourceIds20.item_others_runa_ad, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static AdViewBinding bind(@NonNull View rootView) {
      int id = OthersSectionHeaderIds.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdViewBinding((ConstraintLayout) rootView, adViewContainer);
   }
}
