/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package unnamed;

public final class MemberInformationViewModelNames {

    public static String MEMBER_INFORMATION_VIEW_MODEL =
            "jp.co.valvilio.ichiba.feature.memberinformation.MemberInformationActivityViewModel";
}
