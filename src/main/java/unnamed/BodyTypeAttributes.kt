package unnamed

/** Attribute key for the body type. */
public val bodyTypeKey: M6<Ms1> =
    M6("BodyTypeAttributeKey")
