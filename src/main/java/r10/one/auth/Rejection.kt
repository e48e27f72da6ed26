/*
 * Holds an optional list of Require entries; RejectionSerializer, not generated code, handles its
 * serialization.
 */
package r10.one.auth

import kotlinx.serialization.Serializable

@Serializable(with = RejectionSerializer::class)
class Rejection(
    val require: List<Require>? = null
) {
}
