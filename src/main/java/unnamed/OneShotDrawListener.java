/*
 * Runs an action once, the first time a view draws: the draw listener claims the view, queues the
 * action at the front of the main thread's queue, and defers its own removal to the next global
 * layout pass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
  public final AtomicReference<View> viewRef;
  public final Handler mainHandler;
  public final Runnable action;

  @SuppressLint("ThreadPoolCreation")
  public OneShotDrawListener(View view, Runnable action) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.viewRef = new AtomicReference<>(view);
    this.action = action;
  }

  public static void installOnce(View view, Runnable action) {
    OneShotDrawListener listener = new OneShotDrawListener(view, action);
    view.getViewTreeObserver().addOnDrawListener(listener);
  }

  public final void removeListener(View view) {
    view.getViewTreeObserver().removeOnDrawListener(this);
  }

  @Override
  public void onDraw() {
    // getAndSet makes only the first onDraw see the view; any later call, even from another
    // thread, gets null and returns.
    View view = viewRef.getAndSet(null);
    if (view == null) {
      return;
    }
    // Removal waits for a layout callback because ViewTreeObserver rejects removing a draw
    // listener from inside onDraw.
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            OneShotDrawListener.this.removeListener(view);
          }
        });
    // Posting at the front of the queue runs the action ahead of messages already waiting on the
    // main looper.
    mainHandler.postAtFrontOfQueue(action);
  }
}
