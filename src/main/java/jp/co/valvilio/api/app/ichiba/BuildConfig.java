package jp.co.valvilio.api.app.ichiba;

/**
 * Automatically generated file. DO NOT MODIFY
 */
// CHECKSTYLE:OFF
public final class BuildConfig {
}
