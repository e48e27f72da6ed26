/*
 * Declares an empty package-private class with no members.
 */
package jp.co.valvilio.sdtd.versiontracker;

class VersionTrackerConfig {
}
