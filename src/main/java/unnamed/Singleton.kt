/*
 * Empty object declaration with one shared instance and no members.
 */
package unnamed

public object Singleton
