/*
 * Pairs a fid with an auth token, both nullable and without defaults.
 */
package unnamed

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
