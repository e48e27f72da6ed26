package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.HashSet;

public class FeatureSupport {
    public final HashSet<SdkFeature> features = new HashSet<>();

    /**
     * @param feature the feature to change
     * @param value true to include, false to remove.
     * @return true if the state of the given feature has changed
     */
    @SuppressLint("DefaultLocale")
    public boolean setSupported(SdkFeature feature, boolean value) {
        if (value) {
            if (Build.VERSION.SDK_INT < feature.minRequiredSdkVersion) {
                DebugLog.warn(String.format("%s is not supported pre SDK %d", feature.name(), feature.minRequiredSdkVersion));
                return false;
            }
            return features.add(feature);
        }
        return features.remove(feature);
    }

    /**
     * @param feature any feature without regard to min supported sdk
     * @return true if the feature has been activated
     */
    public boolean isSupported(SdkFeature feature) {
        return features.contains(feature);
    }
}
