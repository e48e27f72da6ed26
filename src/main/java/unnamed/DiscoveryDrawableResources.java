package unnamed;

/**
 * Drawable resource ids of the discovery tutorial (its phone illustration), written by hand in the
 * shape of the other holders: no holder of the tree held them.
 */
public final class DiscoveryDrawableResources {
    public static final int discovery_tutorial_mobile = R.drawable.discovery_tutorial_mobile;

    private DiscoveryDrawableResources() {
    }
}
