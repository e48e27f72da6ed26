package jp.co.valvilio.api.rae.pnp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
// CHECKSTYLE:OFF
public final class BuildConfig {
}
