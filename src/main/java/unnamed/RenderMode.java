package unnamed;

import android.os.Build.VERSION_CODES;

/**
 * Configuration for picture renderer.
 */
public enum RenderMode {
    /**
     * automatic, Let renderer determine which best
     */
    AUTOMATIC,

    /**
     * force hardware
     */
    HARDWARE,

    /**
     * force software
     */
    SOFTWARE;

    /**
     * return whether this configuration is software
     *
     * @param sdkVersion the version of SDK
     * @param hasCustomColorFilter picture has custom color filters
     * @param renderedPageCount the page count
     * @return true if it is software
     */
    public boolean useSoftwareRendering(int sdkVersion, boolean hasCustomColorFilter,
                                        int renderedPageCount) {
        switch (this) {
            case HARDWARE:
                return false;

            case SOFTWARE:
                return true;

            case AUTOMATIC:
            default:
                // Uses software when a custom color filter is combined with an API level below 28,
                // when more than four pages are rendered, or on API 25 or lower.
                return (hasCustomColorFilter && sdkVersion < VERSION_CODES.P)
                        || renderedPageCount > 4
                        || sdkVersion <= VERSION_CODES.N_MR1;
        }
    }
}
