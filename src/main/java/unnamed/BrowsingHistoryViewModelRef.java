/*
 * Holds a view model's fully qualified class name as a plain, reassignable static string.
 */
package unnamed;

/**
 * String reference to BrowsingHistoryMainFragmentViewModel.
 */
public final class BrowsingHistoryViewModelRef {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.browsinghistory.main.BrowsingHistoryMainFragmentViewModel";
}
