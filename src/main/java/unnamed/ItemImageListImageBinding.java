/*
 * Binds the item_image_list_image layout, which holds an error image, a WebView for the image and
 * a loading ProgressBar under a ConstraintLayout root. bind finds these in that order and fails on
 * the first absent id with a NullPointerException giving its resource name. inflate creates the
 * tree unattached, optionally adds it to parent, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code item_image_list_image} layout.
 */
public final class ItemImageListImageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView errorImage;

  @NonNull public final WebView imageWebView;

  @NonNull public final ProgressBar loading;

  public ItemImageListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull WebView imageWebView,
      @NonNull ProgressBar loading) {
    this.root = rootView;
    this.errorImage = errorImage;
    this.imageWebView = imageWebView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageListImageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it holds the missing child's id.
    int id;
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.imageWebView;
      WebView imageWebView = ViewBindings.findChildViewById(rootView, id);
      if (imageWebView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemImageListImageBinding((ConstraintLayout) rootView, errorImage, imageWebView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemImageListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_image_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
