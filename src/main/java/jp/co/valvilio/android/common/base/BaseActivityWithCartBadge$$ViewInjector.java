package jp.co.valvilio.android.common.base;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.CartButton;

/** View injector for BaseActivityWithCartBadge. */
public class BaseActivityWithCartBadge$$ViewInjector {
  /**
   * Injects and binds views from the passed in {@link ButterKnife.Finder finder} into the passed in {@code
   * target} instance.
   *
   * @param finder Finder which finds views from the source.
   * @param target Object into which views will be bound.
   * @param source Context to use when finding views.
   * @see #reset(BaseActivityWithCartBadge)
   */
  public static void inject(ButterKnife.Finder finder, BaseActivityWithCartBadge target, Object source) {
    View view;
    // Throws when cart_button is absent from source. The text names the field in that error.
    view = finder.findRequiredView(source, R.id.cart_button, "field 'mCartIconView'");
    target.mCartIconView = (CartButton) view;
  }

  /**
   * Resets views in the specified {@code target}.
   *
   * @param target Previously injected target.
   * @see #inject(ButterKnife.Finder, BaseActivityWithCartBadge, Object)
   */
  public static void reset(BaseActivityWithCartBadge target) {
    // Drops the view reference so the view can be released after the target is done with it.
    target.mCartIconView = null;
  }
}
