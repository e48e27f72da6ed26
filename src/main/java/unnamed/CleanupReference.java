/*
 * Phantom reference that pairs a referent with a cleanup action and a shared pending set. clean()
 * runs the action only while this reference is still in that set.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<Object>
    implements CleanupRegistry.Cleanup {
  public final Set<CleanupReference> pending;

  public final Runnable cleanupAction;

  public CleanupReference(
      Object referent,
      ReferenceQueue<Object> queue,
      Set<CleanupReference> pending,
      Runnable cleanupAction,
      CleanupDispatcher dispatcher) {
    super(referent, queue);
    this.pending = pending;
    this.cleanupAction = cleanupAction;
  }

  @Override
  public final void clean() {
    // Removal from the set is the once-only gate: a repeat call, or one made after the entry was
    // removed elsewhere, finds nothing and returns without running the action.
    if (!pending.remove(this)) {
      return;
    }
    clear();
    cleanupAction.run();
  }

}
