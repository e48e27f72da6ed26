package unnamed;

public final class ExpiryCheckRunnable implements Runnable
{
    public final ConnectionManager manager;

    /**
     * The tag argument is ignored; only the manager is kept.
     */
    public ExpiryCheckRunnable(final ConnectionManager manager, final ExpiryAccessTag tag) {
        this.manager = manager;
    }


    @Override
    public final void run() {
        final long deadline = this.manager.deadlineMillis();
        // -1 stands for no deadline; otherwise expire once the current time is past it.
        if (deadline != -1L && Clocks.getDefault().currentTimeMillis() > deadline) {
            // Expiry is applied to the owner returned by ownerOf, not to the manager itself.
            ConnectionManager.expire(ConnectionManager.ownerOf(this.manager));
        }
    }


}
