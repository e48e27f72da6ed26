/*
 * Holds typed references to the views of the fragment_content_page layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id, wraps the two error
 * containers in their own bindings and returns the assembled object. A missing child ends the
 * lookup with a NullPointerException naming that child. All fields are final and set only by the
 * constructor, so one binding always refers to a single view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * A view binding for the {@code fragment_content_page} layout.
 */
public final class FragmentContentPageBinding implements ViewBinding {

  @NonNull public final CoordinatorLayout root;

  /**
   * This is a nested binding built from the content_info_error_container view, not the raw view.
   */
  @NonNull public final ContentInfoErrorBinding contentInfoErrorContainer;

  @NonNull public final ImageButton contentPageShareButton;

  @NonNull public final ConstraintLayout contentPreviewContainer;

  /**
   * This is a nested binding built from the network_error_container view, not the raw view.
   */
  @NonNull public final NetworkErrorBinding networkErrorContainer;

  @NonNull public final LinearProgressIndicator progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final AppCompatImageButton shopPreviewClose;

  @NonNull public final Toolbar toolbar;

  public FragmentContentPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentInfoErrorBinding contentInfoErrorContainer,
      @NonNull ImageButton contentPageShareButton,
      @NonNull ConstraintLayout contentPreviewContainer,
      @NonNull NetworkErrorBinding networkErrorContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageButton shopPreviewClose, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.contentInfoErrorContainer = contentInfoErrorContainer;
    this.contentPageShareButton = contentPageShareButton;
    this.contentPreviewContainer = contentPreviewContainer;
    this.networkErrorContainer = networkErrorContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shopPreviewClose = shopPreviewClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContentPageBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labeled block is left early it
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.content_info_error_container;
      View contentInfoErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoErrorContainer == null) {
        break missingId;
      }
      // The container is wrapped as soon as it is found, so its own children are resolved before
      // the remaining top-level views are searched.
      ContentInfoErrorBinding binding_contentInfoErrorContainer = ContentInfoErrorBinding.bind(contentInfoErrorContainer);

      id = R.id.content_page_share_button;
      ImageButton contentPageShareButton = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShareButton == null) {
        break missingId;
      }

      id = R.id.content_preview_container;
      ConstraintLayout contentPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentPreviewContainer == null) {
        break missingId;
      }

      id = R.id.network_error_container;
      View networkErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorContainer == null) {
        break missingId;
      }
      // The network error container is wrapped the same way before the progress bar lookup starts.
      NetworkErrorBinding binding_networkErrorContainer = NetworkErrorBinding.bind(networkErrorContainer);

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_preview_close;
      AppCompatImageButton shopPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (shopPreviewClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type fails here with
      // ClassCastException, and only after every child was found.
      return new FragmentContentPageBinding((CoordinatorLayout) rootView,
          binding_contentInfoErrorContainer, contentPageShareButton, contentPreviewContainer,
          binding_networkErrorContainer, progressBar, recyclerView, shopPreviewClose, toolbar);
    }
    // This line is reached only through break. For example, if toolbar is absent, id still equals
    // R.id.toolbar and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // bind needs that root. parent is still passed so the root gets its layout parameters.
    View root = inflater.inflate(R.layout.fragment_content_page, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
    // null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
