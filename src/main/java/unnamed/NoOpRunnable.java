/*
 * Does nothing when run; fits wherever some Runnable is required.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
