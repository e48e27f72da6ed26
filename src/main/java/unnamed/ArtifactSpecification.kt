/*
 * Pairs an identifier with a typed configuration, an optional serializer accepting T or a
 * supertype, and a sibling flag that defaults to false.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy

data class ArtifactSpecification<T : Any>(val identifier: String,
                                          val configuration: T,
                                          val serializer: SerializationStrategy<in T>? = null,
                                          val allowSiblings: Boolean = false)
