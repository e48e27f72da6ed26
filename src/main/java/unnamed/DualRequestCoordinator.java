/*
 * Coordinates two child requests as a fallback pair and presents them to its own parent as a
 * single request. begin starts only the primary. onRequestFailed records a primary failure and
 * begins the secondary, while a secondary failure is passed up to the parent as a failure of this
 * coordinator. Child statuses are read and written while holding the caller-supplied lock.
 * setRequests must supply both children before begin or clear run, since those call into them.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// Runs the primary request first and starts the secondary one only after the primary has failed.
public final class DualRequestCoordinator implements RequestCoordinator, ResourceRequest {
    /**
     * Monitor passed in by the caller and held around every read and write of the two status
     * fields.
     */
    public final Object lock;
    @Nullable
    public final RequestCoordinator parent;
    /**
     * Volatile so the unlocked writes in setRequests are visible to threads that later call the
     * locked methods.
     */
    public volatile ResourceRequest primary;
    public volatile ResourceRequest secondary;
    @GuardedBy("requestLock")
    public RequestState primaryStatus;
    @GuardedBy("requestLock")
    public RequestState secondaryStatus;

    public DualRequestCoordinator(final Object lock, @Nullable final RequestCoordinator parent) {
        // Both statuses start CLEARED, so the pair is neither running, failed nor set until begin
        // is called.
        this.primaryStatus = RequestState.CLEARED;
        this.secondaryStatus = RequestState.CLEARED;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            // Complete as soon as either child is complete; a finished secondary counts even
            // though the primary failed first.
            return this.primary.isComplete() || this.secondary.isComplete();
        }
    }

    @Override
    public boolean canNotifyCleared(final ResourceRequest request) {
        synchronized (this.lock) {
            // Only the primary may report a clear upward, and only if the parent chain allows this
            // coordinator to.
            return this.parentCanNotifyCleared() && request.equals(this.primary);
        }
    }

    @Override
    public void onRequestFailed(final ResourceRequest failedRequest) {
        synchronized (this.lock) {
            // A secondary failure ends the fallback: it is marked FAILED, and the parent is told
            // that this whole coordinator failed.
            if (failedRequest.equals(this.secondary)) {
                this.secondaryStatus = RequestState.FAILED;
                if (this.parent != null) {
                    this.parent.onRequestFailed(this);
                }
                return;
            }
            // Any request other than the secondary is treated as the primary here. The RUNNING
            // check keeps a repeated primary failure from beginning the secondary a second time.
            this.primaryStatus = RequestState.FAILED;
            if (this.secondaryStatus != RequestState.RUNNING) {
                this.secondaryStatus = RequestState.RUNNING;
                this.secondary.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.primaryStatus = RequestState.CLEARED;
            // The primary is always cleared; the secondary only when its status has moved away
            // from CLEARED.
            this.primary.clear();
            if (this.secondaryStatus != RequestState.CLEARED) {
                this.secondaryStatus = RequestState.CLEARED;
                this.secondary.clear();
            }
        }
    }

    @Override
    public void onRequestSucceeded(final ResourceRequest request) {
        synchronized (this.lock) {
            // A request matching neither child changes no status, but the parent is still told of
            // success.
            if (request.equals(this.primary)) {
                this.primaryStatus = RequestState.SUCCESS;
            }
            else if (request.equals(this.secondary)) {
                this.secondaryStatus = RequestState.SUCCESS;
            }
            if (this.parent != null) {
                this.parent.onRequestSucceeded(this);
            }
        }
    }

    // True only when both requests are in the failed state.
    @Override
    public boolean isFailed() {
        synchronized (this.lock) {
            return this.primaryStatus == RequestState.FAILED && this.secondaryStatus == RequestState.FAILED;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(final ResourceRequest request) {
        synchronized (this.lock) {
            // Requires both the parent's permission and the per-child rule in canNotifyWhenFailed.
            return this.parentCanNotifyStatusChanged() && this.canNotifyWhenFailed(request);
        }
    }

    @Override
    public boolean isResourceSet() {
        synchronized (this.lock) {
            // A resource counts as set when either child succeeded.
            return this.primaryStatus == RequestState.SUCCESS || this.secondaryStatus == RequestState.SUCCESS;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (this.lock) {
            // Walks up through parents so the topmost coordinator is returned; without a parent
            // this coordinator is its own root.
            RequestCoordinator root = this;
            if (this.parent != null) {
                root = this.parent.getRoot();
            }
            return root;
        }
    }

    @Override
    public boolean isEquivalentTo(final ResourceRequest o) {
        // Equivalent only to another coordinator whose primary and secondary are each equivalent
        // in the same positions. No lock is taken here.
        if (o instanceof DualRequestCoordinator) {
            final DualRequestCoordinator that = (DualRequestCoordinator)o;
            return this.primary.isEquivalentTo(that.primary) && this.secondary.isEquivalentTo(that.secondary);
        }
        return false;
    }

    @Override
    public boolean canSetImage(final ResourceRequest request) {
        synchronized (this.lock) {
            // Either child may set an image whenever the parent chain allows it; the request
            // argument is not consulted.
            return this.parentCanSetImage();
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryStatus == RequestState.RUNNING || this.secondaryStatus == RequestState.RUNNING;
        }
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // Only the primary is started, and a repeated begin while it runs does nothing. A
            // PAUSED primary is restarted, because PAUSED is not RUNNING.
            if (this.primaryStatus != RequestState.RUNNING) {
                this.primaryStatus = RequestState.RUNNING;
                this.primary.begin();
            }
        }
    }

    // Before the primary fails only it may notify; afterwards only a finished secondary may.
    @GuardedBy("requestLock")
    public final boolean canNotifyWhenFailed(final ResourceRequest request) {
        // Example: if the primary is RUNNING, only the primary gets true. If the primary is FAILED
        // and the secondary RUNNING, both get false. Once the secondary reaches SUCCESS, it gets
        // true.
        return (this.primaryStatus != RequestState.FAILED) ? request.equals(this.primary) : (request.equals(this.secondary) && (this.secondaryStatus == RequestState.SUCCESS || this.secondaryStatus == RequestState.FAILED));
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyCleared() {
        // A null parent imposes no constraint, so the answer is true; the two helpers below follow
        // the same rule.
        return this.parent == null || this.parent.canNotifyCleared(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyStatusChanged() {
        return this.parent == null || this.parent.canNotifyStatusChanged(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanSetImage() {
        return this.parent == null || this.parent.canSetImage(this);
    }

    public void setRequests(final ResourceRequest primary, final ResourceRequest secondary) {
        // Assigned without the lock; both must be set before the coordinator is started or
        // cleared.
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only RUNNING children are paused, so FAILED, SUCCESS and CLEARED statuses are left
            // as they are.
            if (this.primaryStatus == RequestState.RUNNING) {
                this.primaryStatus = RequestState.PAUSED;
                this.primary.pause();
            }
            if (this.secondaryStatus == RequestState.RUNNING) {
                this.secondaryStatus = RequestState.PAUSED;
                this.secondary.pause();
            }
        }
    }
}
