package unnamed

/**
 * The RAE authentication that a [RaeConfig] is given and hands on, unread, to the
 * [ServiceConfiguration] it builds.
 */
interface RaeAuth
