/*
 * Binds the views of the benefits-calculation fragment layout to typed fields. inflate creates the
 * layout without attaching it, optionally adds it to the parent, then hands the new root to bind.
 * bind looks up nine required child views by ID in a fixed order and passes them, with the root
 * cast to ConstraintLayout, to the constructor. Lookup stops at the first view not found and
 * throws a NullPointerException naming that view's resource, so a binding is built only when every
 * view is present.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Fields are public final and set once in the constructor, and the binding keeps no other state,
 * so it is a fixed snapshot of the views found at bind time.
 */
public final class FragmentBenefitsCalculationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ConstraintLayout actionBar;
   @NonNull
   public final CloseButton closeButton;
   @NonNull
   public final LinearLayout errorContainer;
   @NonNull
   public final ImageView errorImage;
   @NonNull
   public final LinearLayout maintenanceContainer;
   @NonNull
   public final CircularProgressIndicator progressBar;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ImageView reloadIcon;
   @NonNull
   public final TextView reloadText;

   public FragmentBenefitsCalculationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar,
      @NonNull CloseButton closeButton,
      @NonNull LinearLayout errorContainer,
      @NonNull ImageView errorImage,
      @NonNull LinearLayout maintenanceContainer,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView reloadIcon,
      @NonNull TextView reloadText
   ) {
      this.root = rootView;
      this.actionBar = actionBar;
      this.closeButton = closeButton;
      this.errorContainer = errorContainer;
      this.errorImage = errorImage;
      this.maintenanceContainer = maintenanceContainer;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.reloadIcon = reloadIcon;
      this.reloadText = reloadText;
   }

   @NonNull
   public static FragmentBenefitsCalculationBinding bind(@NonNull View rootView) {
      // id always holds the last ID tried, so when the chain falls through it is the first one
      // whose view was missing; for example, if action_bar and close_button are found but
      // error_container is not, id is error_container and the message names it.
      int id = ViewIdConstants.action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself; if rootView
      // is not a ViewGroup every lookup returns null and the error names action_bar.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
         id = ViewIdConstants.close_button;
         CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
         if (closeButton != null) {
            id = ViewIdConstants.error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
               id = ViewIdConstants.error_image;
               ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
               if (errorImage != null) {
                  id = ViewIdConstants.maintenance_container;
                  LinearLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
                  if (maintenanceContainer != null) {
                     id = ViewIdConstants.progress_bar;
                     CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        id = ViewIdConstants.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                           id = ViewIdConstants.reload_icon;
                           ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
                           if (reloadIcon != null) {
                              id = ViewIdConstants.reload_text;
                              TextView reloadText = ViewBindings.findChildViewById(rootView, id);
                              if (reloadText != null) {
                                 return new FragmentBenefitsCalculationBinding(
                                    (ConstraintLayout)rootView,
                                    actionBar,
                                    closeButton,
                                    errorContainer,
                                    errorImage,
                                    maintenanceContainer,
                                    progressBar,
                                    recyclerView,
                                    reloadIcon,
                                    reloadText
                                 );
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into its package:type/entry name for the message; an
      // ID unknown to the resources throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentBenefitsCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the inflated root itself rather than the
      // parent, which bind needs; the parent still supplies layout parameters for the root.
      View root = inflater.inflate(R.layout.fragment_benefits_calculation, parent, false);
      if (attachToParent) {
         // With attachToParent true, a null parent fails here with NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
