/*
 * Holds the title text and radio button of one row in a bookmark-list chooser. A subclass passes
 * these views in, and they are stored once in final fields.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.RadioButton;

public abstract class ItemBookmarkListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The title comes before the radio button in the parameters, which is the reverse of their slot
   * order in the subclass.
   */
  public ItemBookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.radioButton = radioButton;
  }
}
