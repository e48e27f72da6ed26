/*
 * Binds a recommendation banner with its title, see-all button, item RecyclerView and reload
 * button. It also binds separate loading, error and maintenance containers. inflate builds it from
 * its layout, and bind looks up nine required children in a fixed order, failing on the first
 * missing one with a NullPointerException that names it. The root view also serves as the banner
 * container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class TopRecommendBannerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ConstraintLayout background;
   @NonNull
   public final ConstraintLayout detailContainer;
   @NonNull
   public final FrameLayout errorContainer;
   @NonNull
   public final FrameLayout loadingContainer;
   @NonNull
   public final FrameLayout maintenanceContainer;
   @NonNull
   public final ConstraintLayout recommendBanner;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final MaterialButton reloadButton;
   @NonNull
   public final TextView seeAllButton;
   @NonNull
   public final TextView title;

   public TopRecommendBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background, @NonNull ConstraintLayout detailContainer, @NonNull FrameLayout errorContainer, @NonNull FrameLayout loadingContainer, @NonNull FrameLayout maintenanceContainer, @NonNull ConstraintLayout recommendBanner, @NonNull RecyclerView recyclerView, @NonNull MaterialButton reloadButton, @NonNull TextView seeAllButton, @NonNull TextView title) {
      this.root = rootView;
      this.background = background;
      this.detailContainer = detailContainer;
      this.errorContainer = errorContainer;
      this.loadingContainer = loadingContainer;
      this.maintenanceContainer = maintenanceContainer;
      this.recommendBanner = recommendBanner;
      this.recyclerView = recyclerView;
      this.reloadButton = reloadButton;
      this.seeAllButton = seeAllButton;
      this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static TopRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and then added by hand. A null parent works only when attachToParent
      // is false.
      View view = inflater.inflate(LayoutResourceIds3.item_top_recommend_banner, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static TopRecommendBannerBinding bind(@NonNull View rootView) {
      // id tracks the current lookup, so the shared throw at the end names the first view not
      // found. For example, if loading_container is missing, id holds that ID, and
      // maintenance_container and the later views are never looked up.
      int id = ViewIds15.background;
      // Casts are unchecked: a view found under an ID but of another class throws
      // ClassCastException rather than NullPointerException.
      ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (background != null) {
         id = ViewIds15.detail_container;
         ConstraintLayout detailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
         if (detailContainer != null) {
            id = ViewIds15.error_container;
            FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
               id = ViewIds15.loading_container;
               FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
               if (loadingContainer != null) {
                  id = ViewIds15.maintenance_container;
                  FrameLayout maintenanceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                  if (maintenanceContainer != null) {
                     // the root view itself is the banner container
                     ConstraintLayout recommendBanner = (ConstraintLayout) rootView;
                     id = ViewIds15.recycler_view;
                     RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                     if (recyclerView != null) {
                        id = ViewIds15.reload_button;
                        MaterialButton reloadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (reloadButton != null) {
                           id = ViewIds15.see_all_button;
                           TextView seeAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (seeAllButton != null) {
                              id = ViewIds15.title;
                              TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (title != null) {
                                 // The same root object fills both the root and recommendBanner
                                 // fields, so changes through either affect one view.
                                 return new TopRecommendBannerBinding(recommendBanner, background, detailContainer, errorContainer, loadingContainer, maintenanceContainer, recommendBanner, recyclerView, reloadButton, seeAllButton, title);
                              }
                           }
                        }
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
