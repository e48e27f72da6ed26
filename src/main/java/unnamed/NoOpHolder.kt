/*
 * Declares a private class with a private constructor and no members.
 */
package unnamed

private class NoOpHolder private constructor()
