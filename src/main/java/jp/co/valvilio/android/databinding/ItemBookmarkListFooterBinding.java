/*
 * Holds the one text view of the bookmark-list footer, which a subclass passes in and stores in a
 * final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBookmarkListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  public ItemBookmarkListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }
}
