/*
 * Keeps one non-null LinearLayout reference in a final field, set after passing the component, the
 * root and the local field count to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetSearchFilterSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sectionLayout;

  public WidgetSearchFilterSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout sectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLayout = sectionLayout;
  }
}
