/*
 * Uses the ContentProvider onCreate hook, which Android runs as the process starts, to assemble
 * the Pitari stack before app code runs. It reads manifest meta-data for the endpoint, org
 * identifier and logging flag. It then builds a preferences cache and config, a client and a
 * cache-backed repository, sharing one config and one analytics instance among them, and hands
 * them to ExperimentRepository.Instance. The content methods are stubs, so the provider serves no
 * data.
 */
package com.valvilio.pitari.domain

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import unnamed.EventAnalyticsImpl
import unnamed.ExperimentFeatureRepository
import unnamed.ExperimentFetcher
import unnamed.ExperimentRepository
import unnamed.FeatureCacheManager
import unnamed.HttpRemoteApiClient
import unnamed.PitariClient
import unnamed.PitariConfig
import unnamed.PitariLogger
import unnamed.SharedPrefsCache

internal class PitariInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Returns false without initializing anything when no context is attached.
        val context = context ?: return false

        val appName = getAppLabelWithPackage(context)
        val appVersion = getPackageInfo(context).versionName

        // Initialize Pitari remote configs
        val sharedPreferences = context.getSharedPreferences("com.valvilio.pitari_4.0.1", Context.MODE_PRIVATE)
        val sharedPrefsCache =
            SharedPrefsCache(sharedPreferences)

        // A missing meta-data bundle or key becomes an empty string, so PitariConfig always gets
        // non-null endpoint and identifier values.
        val pitariEndpoint = getPackageInfo(context).applicationInfo?.metaData?.getString("com.valvilio.pitari.PitariEndPoint").orEmpty()
        val pitariOrgIdentifier = getPackageInfo(context).applicationInfo?.metaData?.getString("com.valvilio.pitari.PitariOrgIdentifier").orEmpty()
        // The AND isolates the debuggable bit: a debuggable build gives a nonzero result, so
        // isDebug is true.
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val pitariConfig = PitariConfig(sharedPrefsCache, pitariOrgIdentifier, pitariEndpoint, isDebug, getPackageInfo(context))

        // Initialize pitari logger
        val enableLog = getPackageInfo(context).applicationInfo?.metaData?.getBoolean("com.valvilio.pitari.EnableLog")
        // enableLog is null when there is no meta-data bundle, so comparing it with true treats
        // that case as disabled.
        PitariLogger.enabled = enableLog == true

        // Initialize Pitari client
        val eventAnalytics = EventAnalyticsImpl()
        val pitariClient = PitariClient(
            pitariConfig.getPitariEndpoint(),
            pitariConfig.getPitariOrgIdentifier(),
            pitariConfig,
            eventAnalytics,
            HttpRemoteApiClient(appName, appVersion)
        )

        // Initialize experiment repository
        val repository = ExperimentFeatureRepository(
            FeatureCacheManager(
                pitariConfig,
                sharedPrefsCache,
                context.filesDir,
                context.cacheDir
            ),
            pitariClient, ExperimentFetcher(), eventAnalytics
        )

        // Runs last, once every collaborator exists; returning true tells Android the provider was
        // created.
        ExperimentRepository.Instance.initialize(repository, pitariConfig, pitariClient)
        return true
    }

    /**
     * Content operations are unsupported: query, getType and insert yield null, and delete and
     * update report zero rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * Get the current AppName with Package Name.
     */
    fun getAppLabelWithPackage(context: Context): String {
        // Builds the label followed by the package in parentheses, e.g.
        // "Notes(com.example.notes)", which onCreate passes to HttpRemoteApiClient as appName.
        val info = getPackageInfo(context)
        val appInfo= info.applicationInfo
        val stringBuilder = StringBuilder()
        val name = context.packageManager.getApplicationLabel(appInfo)
        val pkgName = appInfo.packageName
        stringBuilder.append(name).append("(").append(pkgName).append(")")
        return stringBuilder.toString()
    }

    /**
     * Asks for GET_META_DATA so that applicationInfo.metaData is filled. API 33 and above needs
     * the PackageInfoFlags overload, and older levels take the int flag. Each call queries the
     * PackageManager again.
     */
    fun getPackageInfo(context: Context): PackageInfo {
        val packageManager = context.packageManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())) else packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
    }
}
