/*
 * Registry that, when not already released, marks the key of every indexed entry and every extra
 * entry as released, then runs the base release.
 */
package unnamed;

import java.util.Map;

public final class ReleasableRegistry extends AbstractReleasable {
    public ReleasableRegistry() {
        super(null);
    }

    @Override
    public final void release() {
        if (!isReleased()) {
            for (int i = 0; i < getEntryCount(); i++) {
                ((Releasable) ((ReleasableHolder) getEntryAt(i)).getKey()).markReleased();
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) getExtraEntries()) {
                ((Releasable) entry.getKey()).markReleased();
            }
        }
        super.release();
    }
}
