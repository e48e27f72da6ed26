package jp.co.valvilio.android.config

/**
 * A [FeatureFlag] can be declared to control the flow of different types of features
 * in the application.
 *
 */
interface FeatureFlag
