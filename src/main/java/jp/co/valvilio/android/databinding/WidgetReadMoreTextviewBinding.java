/*
 * Gives callers direct, non-null access to four TextViews from one layout. Each constructor
 * argument is stored once in a final field after ViewDataBinding is set up with the component, the
 * root and the local field count. The references never change for the life of the binding, and the
 * class keeps no other state.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetReadMoreTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView readMoreCollapsedLineLast;

  @NonNull
  public final TextView readMoreCollapsedReadMore;

  @NonNull
  public final TextView readMoreCollapsedReadMoreAnchor;

  @NonNull
  public final TextView readMoreMainText;

  public WidgetReadMoreTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView readMoreCollapsedLineLast, TextView readMoreCollapsedReadMore,
      TextView readMoreCollapsedReadMoreAnchor, TextView readMoreMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreCollapsedLineLast = readMoreCollapsedLineLast;
    this.readMoreCollapsedReadMore = readMoreCollapsedReadMore;
    this.readMoreCollapsedReadMoreAnchor = readMoreCollapsedReadMoreAnchor;
    this.readMoreMainText = readMoreMainText;
  }
}
