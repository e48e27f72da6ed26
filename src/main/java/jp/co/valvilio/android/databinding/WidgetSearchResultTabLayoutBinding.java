/*
 * Stores three non-null view references for callers (a LinearLayout, a plain View and a
 * TabLayout), each in a final field after ViewDataBinding is set up with the component, the root
 * and the local field count. The fields never change afterwards.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class WidgetSearchResultTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final TabLayout tabLayout;

  public WidgetSearchResultTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundLayout, View indicator, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
  }
}
