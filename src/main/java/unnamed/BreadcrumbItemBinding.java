/*
 * Binds the breadcrumb item layout. Its root is itself a single TextView, so inflate and bind
 * produce one view that is exposed under two fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BreadcrumbItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView breadcrumbTitle;

  public BreadcrumbItemBinding(@NonNull TextView rootView, @NonNull TextView breadcrumbTitle) {
    this.rootView = rootView;
    this.breadcrumbTitle = breadcrumbTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards, so bind always receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_set_breadcrumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreadcrumbItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root view is the title. A root of any other type fails
    // this cast with ClassCastException.
    TextView breadcrumbTitle = (TextView) rootView;

    return new BreadcrumbItemBinding((TextView) rootView, breadcrumbTitle);
  }
}
