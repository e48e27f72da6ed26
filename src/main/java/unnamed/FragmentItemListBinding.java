/*
 * Binds the item-list fragment layout to typed fields. inflate creates the root unattached,
 * optionally adds it to the parent and calls bind. bind finds the cart button, item list, page
 * title and toolbar in that order and builds the binding with the root cast to CoordinatorLayout.
 * The first view not found stops the lookups and raises a NullPointerException naming its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

public final class FragmentItemListBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout root;
   @NonNull
   public final CartButton cartButton;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final TextView pageTitle;
   @NonNull
   public final Toolbar toolbar;

   public FragmentItemListBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CartButton cartButton,
      @NonNull RecyclerView itemList,
      @NonNull TextView pageTitle,
      @NonNull Toolbar toolbar
   ) {
      this.root = rootView;
      this.cartButton = cartButton;
      this.itemList = itemList;
      this.pageTitle = pageTitle;
      this.toolbar = toolbar;
   }

   @NonNull
   public static FragmentItemListBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a miss it names the view that was absent; a
      // root that is not a ViewGroup fails at cart_button.
      int id = ViewIds5.cart_button;
      CartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton != null) {
         // The itemList field is bound from the ID item_list_items, so the field name and the ID
         // differ.
         id = ViewIds5.item_list_items;
         RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
         if (itemList != null) {
            id = ViewIds5.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle != null) {
               id = ViewIds5.toolbar;
               Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  // rootView must be a CoordinatorLayout or the cast throws ClassCastException.
                  return new FragmentItemListBinding((CoordinatorLayout)rootView, cartButton, itemList, pageTitle, toolbar);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutResources3.fragment_item_list, parent, false);
      // A null parent with attachToParent true throws NullPointerException here.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.root;
   }
}
