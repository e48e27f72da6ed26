package unnamed

/** Creates a new [Descriptor]. */
fun createAudienceSegment(
    uniqueName: String,
    humanizedName: String,
    audiences: Set<String>,
    purpose: AccessExchangeType
): Descriptor =
    TokenDescriptorImpl(
        uniqueName,
        humanizedName,
        audiences,
        purpose
    )
