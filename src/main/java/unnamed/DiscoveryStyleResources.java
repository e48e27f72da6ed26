package unnamed;

/**
 * Style resource ids of the discovery tutorial (its dialog theme), written by hand in the shape of
 * the other holders: no holder of the tree held them.
 */
public final class DiscoveryStyleResources {
    public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;

    private DiscoveryStyleResources() {
    }
}
