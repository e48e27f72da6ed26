package unnamed

import android.content.pm.PackageInfo

/**
 * The Pitari SDK's settings: its server, organization and experiment status.
 */
interface ConfigSettings {
    fun getPackageInfo(): PackageInfo

    fun setPitariEndpoint(pitariEndpoint: String)

    fun getPitariEndpoint(): String

    fun setPitariOrgIdentifier(pitariOrgIdentifier: String)

    fun getPitariOrgIdentifier(): String

    fun setExperimentStatus(experimentStatus: ExperimentRepositoryBase.ExperimentStatus)

    fun getExperimentStatus(): String
}
