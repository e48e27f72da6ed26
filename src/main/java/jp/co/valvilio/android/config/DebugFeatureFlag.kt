/*
 * A FeatureFlag implementation that declares no members of its own.
 */
package jp.co.valvilio.android.config

class DebugFeatureFlag : FeatureFlag
