/*
 * Describes the running app by its package name and version name, and exposes the version as the
 * platform name. The Context constructor reads the version from PackageManager, and stores null
 * after logging a warning when the lookup fails. Equality and hashing both use the name and the
 * version.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.VisibleForTesting

class RealAppInfo @VisibleForTesting constructor(
		val name: String,
		val version: String?) : PlatformInfo() {
	
	/** The platform's name is the app's version name. */
	override val platformName: String?
		get() = version
	
	constructor(context: Context) : this(context.packageName, loadVersionName(context))
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if(other !is RealAppInfo) return false
		if(name != other.name) return false
		if (version != other.version) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// The hash is 31 times the name's hash plus the version's hash, and a null version adds 0.
		// For example, a name hash of 2 and a version hash of 5 give 67.
		var result = 31 * name.hashCode()
		result += version?.hashCode() ?: 0
		return result
	}
	
	override fun toString(): String {
		return "RealAppInfo(name=$name, version=$version)"
	}
	
	companion object {
		/**
		 * The tag is PlatformInfo's class name, not RealAppInfo's.
		 */
		private val TAG = PlatformInfo::class.java.name
		
		// Falls back to a null version when the own package cannot be resolved.
		private fun loadVersionName(context: Context): String? {
			return try {
				val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
				packageInfo.versionName
			} catch(e: PackageManager.NameNotFoundException) {
				TaggedLogger(TAG).warnWithCause(e, "Failed to load current app version")
				null
			}
		}
	}
}
