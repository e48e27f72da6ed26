/*
 * View binding for a layout with a ConstraintLayout root holding a category list, a see-all image
 * and a title. inflate builds and optionally attaches the tree, then bind resolves the three
 * children by ID in order, returning the binding only when all are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class MedamaCategoryBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final RecyclerView medamaCategoryList;

   @NonNull
   public final ImageView medamaCategorySeeAll;

   @NonNull
   public final TextView medamaCategoryTitle;

   public MedamaCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView medamaCategoryList, @NonNull ImageView medamaCategorySeeAll, @NonNull TextView medamaCategoryTitle) {
      this.root = rootView;
      this.medamaCategoryList = medamaCategoryList;
      this.medamaCategorySeeAll = medamaCategorySeeAll;
      this.medamaCategoryTitle = medamaCategoryTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static MedamaCategoryBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so if the see-all image is missing the error names
      // medama_category_see_all rather than the list's ID.
      int id = ViewIds13.medama_category_list;
      // The RecyclerView type here is the one imported for this module rather than the androidx
      // class, so the layout must use that type or the cast fails.
      RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
         id = ViewIds13.medama_category_see_all;
         ImageView seeAll = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (seeAll != null) {
            id = ViewIds13.medama_category_title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               return new MedamaCategoryBinding((ConstraintLayout)rootView, list, seeAll, title);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static MedamaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached and adding afterwards keeps the returned view as the layout's own
      // root; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(LayoutResourceIds2.item_category_top_medama_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
