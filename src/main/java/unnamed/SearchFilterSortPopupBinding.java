/*
 * View binding for a popup layout whose ConstraintLayout root contains a single required list.
 * inflate creates the tree, optionally attaches it to the parent, and passes it to bind, which
 * looks the list up by ID and throws naming the ID if it is absent.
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

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class SearchFilterSortPopupBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final RecyclerView recyclerView;

   public SearchFilterSortPopupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
      this.root = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static SearchFilterSortPopupBinding bind(@NonNull View rootView) {
      int id = ViewIds11.recycler_view;
      // The cast expects the module's own RecyclerView type imported above, so the view in the
      // layout must be of that class.
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new SearchFilterSortPopupBinding((ConstraintLayout)rootView, recyclerView);
   }

   @NonNull
   public static SearchFilterSortPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true, since it is then used to add the
      // view.
      View root = inflater.inflate(LayoutIds5.fragment_search_filter_sort_popup, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
