/*
 * Builds regexes for the grocery and checkout URLs. Each public pattern accepts its base path
 * alone or followed by a slash or query, so search matches /search?q=x but not /searching.
 */
package unnamed

/**
 * URL patterns and regex definitions for Delivery Mart allowed paths.
 */
object DeliveryMartUrls {
    private val domainRegex = Regex("https://grocer\\.example")
    val allPathsRegex = Regex("$domainRegex/.*")
    val homeRegex = Regex("$domainRegex(/|/?\\?.*)?")
    private val rootRegex = Regex("$domainRegex/?")
    val searchRegex = Regex("$domainRegex/search([/?].*)?")
    val mylistRegex = Regex("$domainRegex/mylist([/?].*)?")
    val cartRegex = Regex("https://checkout\\.example([/?].*)?")

    private val allowedUrls = listOf(
        "https://grocer.example",
        "https://grocer.example/search",
        "https://grocer.example/mylist",
        "https://checkout.example/cart"
    )

    val allowedPatterns = listOf(
        homeRegex,
        searchRegex,
        mylistRegex,
        cartRegex
    )
}
