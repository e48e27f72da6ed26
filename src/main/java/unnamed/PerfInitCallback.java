/*
 * When initialize runs, fetches ItemData2's instance; an IllegalStateException from that call is
 * logged as a warning, with the exception as the format argument, instead of propagating.
 */
package unnamed;

public final class PerfInitCallback implements AppConfigurator.Listener {

    public static final AndroidLogger logger = AndroidLogger.getInstance();

    @Override
    public void initialize() {
        try {
            ItemData2.getInstance();
        } catch (IllegalStateException e) {
            Object[] objArr = {e};
            logger.warnFormatted("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", objArr);
        }
    }
}
