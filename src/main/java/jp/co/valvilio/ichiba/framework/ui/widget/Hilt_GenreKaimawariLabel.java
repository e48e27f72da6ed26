/*
 * Abstract FrameLayout base that fills the injected fields of a GenreKaimawariLabel while it is
 * being constructed. After the FrameLayout constructor returns, each constructor calls inject()
 * unless in edit mode. inject() obtains the component from a ViewComponentManager made on first
 * use and hands this view to it through GenreKaimawariLabel_GeneratedInjector, only once.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_GenreKaimawariLabel extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * True once injection has started, which keeps inject() from running the component call twice.
   */
  private boolean injected = false;

  public Hilt_GenreKaimawariLabel(Context context) {
    super(context);
    // This runs before the subclass's own field initializers, so an initializer on an injected
    // field would overwrite the injected value.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_GenreKaimawariLabel(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_GenreKaimawariLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_GenreKaimawariLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Overridable factory; getComponentManager() calls it at most once and keeps the result.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GenreKaimawariLabel_GeneratedInjector) generatedComponent()).injectGenreKaimawariLabel((GenreKaimawariLabel) UnsafeCasts.unsafeCast(this));
    }
  }
}
