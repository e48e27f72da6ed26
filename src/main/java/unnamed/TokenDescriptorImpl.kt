/*
 * Value-equal descriptor holding two names, its audiences and its exchange purpose.
 */
package unnamed

internal data class TokenDescriptorImpl(
    override val uniqueName: String,
    override val humanizedName: String,
    val audiences: Set<String>,
    val purpose: AccessExchangeType
) : Descriptor
