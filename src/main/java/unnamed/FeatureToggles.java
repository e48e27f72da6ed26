package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FeatureToggles {

    public static final Map overrides = new HashMap<>();

    public static boolean isEnabled(String name) {
        // The loader runs on every call, before the result is produced.
        FeatureTogglesLoader.load();
        // Parsing an empty string always yields false.
        return Boolean.parseBoolean("");
    }

}
