/*
 * View binding for a screen whose ConstraintLayout root holds an image pager, a separator, a
 * thumbnail list and a toolbar with a cart button and a title. inflate creates the tree without
 * attaching it, optionally adds it to the parent, then hands it to bind, which resolves all six
 * children by ID and either builds the binding or throws naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

public final class ItemImagesBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ViewPager2 imagePager;

   @NonNull
   public final View separator;

   @NonNull
   public final RecyclerView thumbnails;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final CartButton toolbarCart;

   @NonNull
   public final AppCompatTextView toolbarTitle;

   public ItemImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 itemImagesImagePager, @NonNull View itemImagesSeparator, @NonNull RecyclerView itemImagesThumbnails, @NonNull Toolbar itemImagesToolbar, @NonNull CartButton itemImagesToolbarCart, @NonNull AppCompatTextView itemImagesToolbarTitle) {
      this.root = rootView;
      this.imagePager = itemImagesImagePager;
      this.separator = itemImagesSeparator;
      this.thumbnails = itemImagesThumbnails;
      this.toolbar = itemImagesToolbar;
      this.toolbarCart = itemImagesToolbarCart;
      this.toolbarTitle = itemImagesToolbarTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static ItemImagesBinding bind(@NonNull View rootView) {
      // The checks nest in a fixed order and id is reassigned before each lookup, so when one
      // fails id still holds the ID that failed; a missing thumbnail list, for example, leaves id
      // at item_images_thumbnails.
      int id = ViewIds5.item_images_image_pager;
      ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
      if (pager != null) {
         id = ViewIds5.item_images_separator;
         View separator = ViewBindings.findChildViewById(rootView, id);
         if (separator != null) {
            id = ViewIds5.item_images_thumbnails;
            RecyclerView thumbnails = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (thumbnails != null) {
               id = ViewIds5.item_images_toolbar;
               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  id = ViewIds5.item_images_toolbar_cart;
                  CartButton toolbarCart = (CartButton)ViewBindings.findChildViewById(rootView, id);
                  if (toolbarCart != null) {
                     id = ViewIds5.item_images_toolbar_title;
                     AppCompatTextView toolbarTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                     if (toolbarTitle != null) {
                        // The cast assumes the layout's root view is a ConstraintLayout.
                        return new ItemImagesBinding((ConstraintLayout)rootView, pager, separator, thumbnails, toolbar, toolbarCart, toolbarTitle);
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the numeric ID in id
      // into a readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated with attachToParent false so the returned view is the layout root,
      // not the parent; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(LayoutResources3.fragment_item_images, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
