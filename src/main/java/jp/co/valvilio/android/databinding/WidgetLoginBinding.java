/*
 * Carries typed references to five child views (an image, two text views and two buttons) so
 * callers can reach them without id lookups. The constructor hands the component, the root and the
 * field count to ViewDataBinding, then stores each view unchanged in a final field.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextView title;

  public WidgetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AppCompatButton loginButton, TextView message, AppCompatButton registerButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loginButton = loginButton;
    this.message = message;
    this.registerButton = registerButton;
    this.title = title;
  }
}
