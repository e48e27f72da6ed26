package unnamed;

public final class FlagUtils {

    /** @return always {@code true} */
    public static boolean isEnabled() {
        return true;
    }
}
