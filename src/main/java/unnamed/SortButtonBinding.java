/*
 * Binds the basic sort button layout. Its root is one TextView, exposed both as the root and as
 * text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SortButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public SortButtonBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the inflated root. A requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.button_sort_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and text are the same object; a root that isn't a TextView fails with
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new SortButtonBinding((TextView) rootView, text);
  }
}
