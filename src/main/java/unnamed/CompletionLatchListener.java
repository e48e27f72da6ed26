/*
 * Counts the shared CountDownLatch down by one each time a Task completes, whatever the task's
 * outcome.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionLatchListener implements OnCompleteListener {
  public final CountDownLatch latch;

  public CompletionLatchListener(CountDownLatch latch) {
    this.latch = latch;
  }

  @Override
  public final void onComplete(Task unused) {
    latch.countDown();
  }
}
