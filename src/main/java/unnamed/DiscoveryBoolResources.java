package unnamed;

/**
 * Bool resource ids of the discovery tutorial (whether the device is a tablet), written by hand in
 * the shape of the other holders: no holder of the tree held them.
 */
public final class DiscoveryBoolResources {
    public static final int isTablet = R.bool.isTablet;

    private DiscoveryBoolResources() {
    }
}
