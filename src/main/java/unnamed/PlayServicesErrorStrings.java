/*
 * Holds one int id, assigned once in the static initializer rather than as a compile-time
 * constant.
 */
package unnamed;

public final class PlayServicesErrorStrings {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2132017459;
    }
}
