/*
 * Holds typed, non-null references to an image view and a text field so callers can reach them
 * directly; the parent class receives the component, the root and the local field count.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetEditTextWithClearButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText editText;

  public WidgetEditTextWithClearButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteButton, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editText = editText;
  }
}
