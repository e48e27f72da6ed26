package jp.co.valvilio.sdtd.versiontracker;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A module version to report: the module's app id, its version, and the version of the app that
 * bundles it (the request's "tag"). Its text form is the key under which a reported version is
 * remembered.
 */
final class AppModuleInfo {
    private final String appId;
    private final String version;
    private final String tag;

    AppModuleInfo(final String appId, final String version, final String packageVersion) {
        this.appId = appId;
        this.version = version;
        this.tag = packageVersion;
    }

    String getAppId() {
        return appId;
    }

    String getVersion() {
        return version;
    }

    String getTag() {
        return tag;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppModuleInfo)) {
            return false;
        }
        final AppModuleInfo other = (AppModuleInfo) o;
        return Objects.equals(appId, other.appId) && Objects.equals(version, other.version)
                && Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, version, tag);
    }

    @NonNull
    @Override
    public String toString() {
        return appId + "/" + version + "/" + tag;
    }
}
