/*
 * Holds typed references to the views of the refine screen's frame. These are a toolbar holding an
 * action bar with close and cart buttons and a title, a divider, a tab strip, and a ViewPager2
 * inside its container. A subclass passes the views it found to the constructor, which stores each
 * in a final field. No variables or observable fields are declared.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;

public abstract class FragmentSearchRefineMainBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final BackButton closeButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  /**
   * Arguments follow the alphabetical order of the fields. The two ConstraintLayout parameters,
   * actionBar and viewPagerContainer, share a type, so swapping them compiles but swaps the
   * fields.
   */
  public FragmentSearchRefineMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBar,
      CartButton cartButton, BackButton closeButton, View divider1,
      TabLayout tabLayout, TextView title, Toolbar toolbar, ViewPager2 viewPager,
      ConstraintLayout viewPagerContainer) {
    // Gives ViewDataBinding the binding component, the root and the observable field count before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cartButton = cartButton;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }
}
