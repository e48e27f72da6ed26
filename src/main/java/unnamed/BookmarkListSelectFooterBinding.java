/*
 * View binding for a layout whose root is a ConstraintLayout holding one required TextView.
 * inflate builds the view tree and passes it to bind, which looks the text view up by ID and fails
 * fast if it is absent.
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

public final class BookmarkListSelectFooterBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView bookmarkList;

   public BookmarkListSelectFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookmarkList) {
      this.root = rootView;
      this.bookmarkList = bookmarkList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static BookmarkListSelectFooterBinding bind(@NonNull View rootView) {
      int id = ViewIds.bookmark_list;
      TextView bookmarkList = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
         String missingId = rootView.getResources().getResourceName(id);
         // The message carries the resource name of the missing ID, so a layout that lost or
         // renamed the view is easy to spot.
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new BookmarkListSelectFooterBinding((ConstraintLayout)rootView, bookmarkList);
   }

   @NonNull
   public static BookmarkListSelectFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false and adding the view afterwards keeps the returned root
      // as the inflated view itself, which bind casts to ConstraintLayout; parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(LayoutRes2.item_bookmark_item_list_select_footer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
