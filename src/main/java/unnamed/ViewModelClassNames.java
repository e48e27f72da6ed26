/*
 * Holds one fully qualified view model class name as a static string.
 */
package unnamed;

public final class ViewModelClassNames {
    public static String HOME_VIEW_MODEL = "jp.co.valvilio.android.home.RakutenHomeViewModel";
}
