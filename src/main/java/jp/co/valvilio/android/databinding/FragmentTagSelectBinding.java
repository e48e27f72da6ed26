/*
 * Gives the tag selection screen typed access to fifteen views: back, cart and previous controls,
 * two toolbars and an app bar, a filter input, a list, a progress bar, clear and submit buttons, a
 * title and three container layouts. The fields are final and filled once by the constructor,
 * which the concrete subclass calls after mapping its view tree.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.views.EditTextWithDelete;
import jp.co.valvilio.ichiba.views.OptionActionView;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;

public abstract class FragmentTagSelectBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CartButton cartButton;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final EditTextWithDelete filterEditText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final OptionActionView previousButton;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout subAppBarLayout;

  @NonNull
  public final Toolbar subToolbar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  /**
   * Parameters follow alphabetical field order, not the slot order of the mapped views. Several
   * share a type (two Toolbars, two AppCompatButtons, three ConstraintLayouts), so only argument
   * position tells them apart, and swapping two arguments of the same type still compiles.
   */
  public FragmentTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, ConstraintLayout buttonContainer, CartButton cartButton,
      AppCompatButton clearButton, EditTextWithDelete filterEditText, ConstraintLayout headerLayout,
      OptionActionView previousButton, SmoothProgressBar progressBar, RecyclerView recyclerView,
      AppBarLayout subAppBarLayout, Toolbar subToolbar, AppCompatButton submitButton,
      TextView titleTextView, Toolbar toolbar, ConstraintLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.cartButton = cartButton;
    this.clearButton = clearButton;
    this.filterEditText = filterEditText;
    this.headerLayout = headerLayout;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subAppBarLayout = subAppBarLayout;
    this.subToolbar = subToolbar;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewPagerContainer = viewPagerContainer;
  }
}
