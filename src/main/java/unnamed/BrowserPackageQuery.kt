/*
 * Finds installed apps whose activities declare a generic https browsing filter and describes each
 * one. queryBrowserPackages resolves viewIntent through the package manager, filters the resolved
 * intent filters, reduces them to unique package names, looks up each package and wraps it with an
 * isCustomTabsAvailable result.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager

class BrowserPackageQuery(
    private val pm: PackageManager
) {

    /**
     * Queries the packages of installed applications that can handle browsing
     * and accept `https:` URLs.
     */
    fun queryBrowserPackages(): Sequence<BrowserDescriptor> {
        val probe = viewIntent

        // GET_RESOLVED_FILTER is what fills ResolveInfo.filter, which the filter below reads.
        val packages = pm.queryIntentActivities(
            probe,
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.GET_RESOLVED_FILTER
        )

        // The sequence is lazy, so package lookups run only as results are consumed, and
        // findFirstBrowserPackage stops after one.
        return packages
            .asSequence()
            .filter {
                val filter = it.filter
                // Filters with authorities are dropped, so apps that handle only specific hosts
                // are excluded.
                filter.hasAction(Intent.ACTION_VIEW) &&
                    filter.hasCategory(Intent.CATEGORY_BROWSABLE) &&
                    filter.authoritiesIterator() == null &&
                    filter.schemesIterator()?.asSequence()?.find { scheme -> scheme == "https" } != null
            }.map {
                it.activityInfo.packageName
            }
            .distinct()
            .mapNotNull {
                // A package removed between the query and this lookup is skipped.
                try {
                    pm.getPackageInfo(it, 0)
                } catch (ex: PackageManager.NameNotFoundException) {
                    null
                }
            }
            .map {
                BrowserDescriptor(
                    it.packageName,
                    it.versionName,
                    isCustomTabsAvailable(pm, it.packageName)
                )
            }
    }

    /**
     * Returns the first browser package found, if any.
     */
    @Suppress("unused")
    fun findFirstBrowserPackage(): BrowserDescriptor? {
        return queryBrowserPackages().firstOrNull()
    }
}
