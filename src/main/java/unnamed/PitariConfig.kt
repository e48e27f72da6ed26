/*
 * Keeps the Pitari endpoint, org identifier and experiment status in a PrefsStore and reads them
 * back. When a stored value is missing or blank, the getters fall back to the manifest values, or,
 * for the status, to TESTING or RUNNING depending on the testing flag. The setters for the
 * endpoint and identifier ignore blank input, so through them a stored value can be replaced but
 * never cleared.
 */
package unnamed

import android.content.pm.PackageInfo

class PitariConfig(
        private val configPreferencesHelper: PrefsStore,
        private val pitariOrgIdentifierInAppManifest: String,
        private val pitariEndpointInAppManifest: String,
        private val testing: Boolean,
        private val appPackageInfo: PackageInfo
) : ConfigSettings {

    override fun getPackageInfo(): PackageInfo = appPackageInfo

    override fun setPitariEndpoint(pitariEndpoint: String) {
        if (pitariEndpoint.isNotBlank()) {
            configPreferencesHelper.putString("pitari_endpoint", pitariEndpoint)
        }
    }

    override fun setExperimentStatus(experimentStatus: ExperimentRepositoryBase.ExperimentStatus) {
        // The status is stored by its enum name, which is the form getExperimentStatus returns.
        configPreferencesHelper.putString("experiment_status", experimentStatus.name)
    }

    override fun getExperimentStatus(): String {
        // With no stored status, or a blank one, the result is "TESTING" when testing is true and
        // "RUNNING" otherwise. A stored value is returned as it is, without checking that it names
        // a status.
        return configPreferencesHelper.getString("experiment_status", null).let { value ->
            when {
                value.isNullOrBlank() ->
                    (if (testing) ExperimentRepositoryBase.ExperimentStatus.TESTING else
                        ExperimentRepositoryBase.ExperimentStatus.RUNNING).name
                else -> value
            }
        }
    }

    override fun setPitariOrgIdentifier(pitariOrgIdentifier: String) {
        if (pitariOrgIdentifier.isNotBlank()) {
            configPreferencesHelper.putString("pitari_org_identifier", pitariOrgIdentifier)
        }
    }

    override fun getPitariEndpoint(): String {
        // For example, a stored "" or a missing key both yield pitariEndpointInAppManifest.
        return configPreferencesHelper.getString("pitari_endpoint", null).let { value ->
            when {
                value.isNullOrBlank() -> pitariEndpointInAppManifest
                else -> value
            }
        }
    }

    override fun getPitariOrgIdentifier(): String {
        // Same fallback as getPitariEndpoint, written with takeUnless: a null or blank stored
        // value gives the manifest identifier.
        return configPreferencesHelper.getString("pitari_org_identifier", null)
                .takeUnless { it.isNullOrBlank() } ?: pitariOrgIdentifierInAppManifest
    }
}
