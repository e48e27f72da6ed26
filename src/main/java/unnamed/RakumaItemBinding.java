/*
 * Binds the item_search_result_rakuma_item layout: a ConstraintLayout root holding a
 * NetworkImageView and an AutoResizeTextView. inflate inflates without attaching, optionally adds
 * the root to the parent, and then calls bind. bind resolves image and then price, and builds the
 * binding from the root.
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

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class RakumaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final AutoResizeTextView price;

  public RakumaItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView image,
      @NonNull AutoResizeTextView price) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RakumaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached. Adding it manually afterwards needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_rakuma_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RakumaItemBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, the search stops there with id equal to R.id.image. The message then
    // names image even when price is missing too.
    missingId: {
      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      AutoResizeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Both children were found. The root is cast last, so a root of the wrong type fails with
      // ClassCastException only after both lookups succeed.
      return new RakumaItemBinding((ConstraintLayout) rootView, image, price);
    }
    // Runs only after a break, turning the ID that failed into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
