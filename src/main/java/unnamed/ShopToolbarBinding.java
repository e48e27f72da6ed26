package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of shop_toolbar.xml (the shop page's toolbar with its in-shop search bar), an
 * included layout: written by hand in the shape of the bindings beside it. The root is the toolbar.
 */
public final class ShopToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final View searchBarButtonClear;

  private ShopToolbarBinding(@NonNull Toolbar rootView, @NonNull EditText searchBar,
      @NonNull View searchBarButtonClear) {
    this.rootView = rootView;
    this.toolbar = rootView;
    this.searchBar = searchBar;
    this.searchBarButtonClear = searchBarButtonClear;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_button_clear;
      View searchBarButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarButtonClear == null) {
        break missingId;
      }

      return new ShopToolbarBinding((Toolbar) rootView, searchBar, searchBarButtonClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
