/*
 * Holds a fully qualified view-model class name in a mutable static field.
 */
package unnamed;

public final class SettingsViewModelName {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.settings.SettingsFragmentViewModel";
}
