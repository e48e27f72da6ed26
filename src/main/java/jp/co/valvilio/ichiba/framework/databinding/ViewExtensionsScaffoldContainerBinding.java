/*
 * Binds the view_extensions_scaffold_container layout, a FrameLayout root holding three
 * FrameLayouts: a bottom navigation bar placeholder, a core content container and a status bar
 * placeholder. The inflate overloads create the tree and call bind. bind resolves the three
 * children in a fixed order and throws NullPointerException for the first missing id. After a
 * successful bind, all three fields and the root are non-null, so callers can use them without
 * checks.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class ViewExtensionsScaffoldContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scaffoldBottomNavBarPlaceholder;

  @NonNull
  public final FrameLayout scaffoldCoreContentViewContainer;

  @NonNull
  public final FrameLayout scaffoldStatusBarPlaceholder;

  @NonNull
  public static ViewExtensionsScaffoldContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes produce no params and the returned view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtensionsScaffoldContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that fit parent. The
    // addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_extensions_scaffold_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewExtensionsScaffoldContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scaffoldBottomNavBarPlaceholder,
      @NonNull FrameLayout scaffoldCoreContentViewContainer,
      @NonNull FrameLayout scaffoldStatusBarPlaceholder) {
    this.rootView = rootView;
    this.scaffoldBottomNavBarPlaceholder = scaffoldBottomNavBarPlaceholder;
    this.scaffoldCoreContentViewContainer = scaffoldCoreContentViewContainer;
    this.scaffoldStatusBarPlaceholder = scaffoldStatusBarPlaceholder;
  }

  @NonNull
  public static ViewExtensionsScaffoldContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // Lookup order is bottom nav placeholder, core content container, then status bar
      // placeholder. If the last two are both missing, only scaffold_core_content_view_container
      // is reported.
      id = R.id.scaffold_bottom_nav_bar_placeholder;
      // Each lookup searches among the root's children, so these ids must belong to descendants,
      // not to the root itself.
      FrameLayout scaffoldBottomNavBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (scaffoldBottomNavBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.scaffold_core_content_view_container;
      FrameLayout scaffoldCoreContentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scaffoldCoreContentViewContainer == null) {
        break missingId;
      }

      id = R.id.scaffold_status_bar_placeholder;
      FrameLayout scaffoldStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (scaffoldStatusBarPlaceholder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException, but only after
      // all three lookups have succeeded.
      return new ViewExtensionsScaffoldContainerBinding((FrameLayout) rootView,
          scaffoldBottomNavBarPlaceholder, scaffoldCoreContentViewContainer,
          scaffoldStatusBarPlaceholder);
    }
    // getResourceName gives the full name, so a missing status bar placeholder is reported by a
    // name ending in id/scaffold_status_bar_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
