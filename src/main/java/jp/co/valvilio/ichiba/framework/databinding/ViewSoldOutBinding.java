/*
 * Binds the view_sold_out layout, whose root is itself a TextView. That TextView serves both as
 * the root and as soldOutLabel, so bind performs no child lookup.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.R;

public final class ViewSoldOutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public static ViewSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ViewSoldOutBinding(@NonNull TextView rootView, @NonNull TextView soldOutLabel) {
    this.rootView = rootView;
    this.soldOutLabel = soldOutLabel;
  }

  @NonNull
  public static ViewSoldOutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root fails here with the message
    // "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root cast to TextView, so a root of another type throws ClassCastException.
    // Both fields then refer to the same view.
    TextView soldOutLabel = (TextView) rootView;

    return new ViewSoldOutBinding((TextView) rootView, soldOutLabel);
  }
}
