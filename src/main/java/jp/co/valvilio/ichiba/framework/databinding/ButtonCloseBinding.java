/*
 * Wraps the close button layout, whose root is one ImageView. bind checks the view for null and
 * casts it. There are no child lookups, so the only failures are a null view or a root of another
 * type.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.R;

public final class ButtonCloseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ButtonCloseBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, so parent must then be
    // non-null. The inflater still receives parent so it can derive layout params.
    View root = inflater.inflate(R.layout.button_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCloseBinding bind(@NonNull View rootView) {
    // A null view raises a NullPointerException named rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonCloseBinding((ImageView) rootView);
  }
}
