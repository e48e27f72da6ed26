/*
 * Immutable value holding a layout's id, URL, title, image and description.
 */
package unnamed

public data class LayoutInfo(
  val layoutId: String,
  val contentUrl: String,
  val title: String,
  val contentImage: String,
  val description: String
)
