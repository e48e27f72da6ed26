package jp.co.valvilio.android.common.sitecatalyst;

import jp.co.valvilio.android.Config;

/**
 * Constant related to AppMeasurement
 */
public class AppMeasurementConst {
    /**
     * Read once from Config when this class loads. It is package-private, so only this package
     * sees it.
     */
    static final boolean enabled = Config.ENABLED;

    /**
     * Outside production the measurement goes to the development report suite and is also written
     * to a CSV file.
     */
    static final boolean DEV_MODE = !Config.isProduction();
}
