/*
 * Injects dependencies into a BookmarkItemListMoveActivity at most once, when the
 * context-available listener set up by the constructor fires.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BookmarkItemListMoveInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BookmarkItemListMoveActivity extends CoreActivity {

  public boolean injected = false;

  public Hilt_BookmarkItemListMoveActivity() { _initHiltInternal(); }

  private void _initHiltInternal() {
    // Hooked in during construction, before the activity can be given a context.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag makes injection one-shot. The cast requires the runtime class to implement
      // GeneratedComponentManager, or it throws ClassCastException.
      injected = true;
      ((BookmarkItemListMoveInjector)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BookmarkItemListMoveActivity)UnsafeCasts.unsafeCast(this));
    }
  }
}
