/*
 * Holds typed references to the views of the search history screen. These are an app bar with a
 * toolbar, a fragment container, a list, a divider, a container for the clear button, and a
 * progress bar. A subclass passes in the views it found, and the constructor stores each one in a
 * final field. No variables or observable fields are declared.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentSearchRefineHistoryBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final ConstraintLayout clearButtonContainer;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * Typed only as View, so callers get nothing beyond the View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the alphabetical order of the fields. clearButton and clearButtonContainer
   * are distinct types, so swapping them fails to compile.
   */
  public FragmentSearchRefineHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      AppCompatButton clearButton, ConstraintLayout clearButtonContainer,
      FrameLayout containerFragment, View divider, SmoothProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar) {
    // Passes the binding component, the root and the observable field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clearButton = clearButton;
    this.clearButtonContainer = clearButtonContainer;
    this.containerFragment = containerFragment;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
