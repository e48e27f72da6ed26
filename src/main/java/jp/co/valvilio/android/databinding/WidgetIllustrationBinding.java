/*
 * Exposes four views to callers as final, non-null fields: two plain views, a ConstraintLayout and
 * a HorizontalScrollView. The constructor first passes the component, the root and the local field
 * count to ViewDataBinding, then stores each argument as given. It keeps no other state.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetIllustrationBinding extends ViewDataBinding {
  @NonNull
  public final View activeLine;

  @NonNull
  public final View inactiveLine;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  public WidgetIllustrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activeLine, View inactiveLine, ConstraintLayout locationContainer,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLine = activeLine;
    this.inactiveLine = inactiveLine;
    this.locationContainer = locationContainer;
    this.scrollView = scrollView;
  }
}
