/*
 * Holds, as a mutable static string, the fully qualified name of a view model class.
 */
package unnamed;

public final class AnnouncementDialogViewModelName {
    public static String className = "jp.co.valvilio.ichiba.feature.shop.shared.section.announcement.AnnouncementDialogFragmentViewModel";
}
