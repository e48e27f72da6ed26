package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;

/**
 * Binds the genre search main layout (the genre selection screen). All eight child views must exist, or bind throws.
 */
public final class GenreSearchMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final CloseButton closeButton;

  /**
   * Typed as a LinearProgressIndicator, not a ProgressBar, despite the field name.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  public GenreSearchMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackButton backButton, @NonNull CartButton cartButton,
      @NonNull CloseButton closeButton, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout viewPagerContainer) {
    this.root = rootView;
    this.backButton = backButton;
    this.cartButton = cartButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent and never attaches.
   */
  @NonNull
  public static GenreSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only on request. Passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genre_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first missing one ends the search. Only that id's
   * resource name goes into the NullPointerException message, even if later views are also absent.
   */
  @NonNull
  public static GenreSearchMainBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so the exit path can report it.
    int id;
    missingId: {
      id = R.id.back_button;
      BackButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_button;
      CartButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ConstraintLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast fails with ClassCastException.
      return new GenreSearchMainBinding((CoordinatorLayout) rootView, backButton,
          cartButton, closeButton, progressBar, title, toolbar, viewPager, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
