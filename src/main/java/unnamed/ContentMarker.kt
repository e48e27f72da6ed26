/*
 * Defines a closed set of three stateless markers, so a when over ContentMarker can be exhaustive.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
public sealed class ContentMarker {
    public object UnspecifiedMarker : ContentMarker()

    public object PlaceholderMarker : ContentMarker()

    public object FallbackMarker : ContentMarker()
}
