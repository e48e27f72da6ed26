/*
 * Exposes the three views of a card title layout, a text view, a separator and an auto-resizing
 * text view, as final fields that subclasses set once through the constructor.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

public abstract class CardTitleViewBinding extends ViewDataBinding {
  @NonNull public final TextView titleTextView;

  @NonNull public final View titleSeparator;

  @NonNull public final AutoResizeTextView autoResizeTitleText;

  /**
   * Hands the component, root and field count to ViewDataBinding before storing the views.
   */
  public CardTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, View titleSeparator, AutoResizeTextView autoResizeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.titleSeparator = titleSeparator;
    this.autoResizeTitleText = autoResizeTitleText;
  }
}
