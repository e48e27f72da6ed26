// Stand-in for the video SDK (not served): an error of a catalog lookup.
package com.brightcove.player.edge

data class CatalogError(val message: String)
