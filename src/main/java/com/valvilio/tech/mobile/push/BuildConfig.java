package com.valvilio.tech.mobile.push;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.valvilio.tech.mobile.push";
    public static final String VERSION_NAME = "10.0.0";
    public static final String RAE_DOMAIN_ENDPOINT = "https://domain.example";
    public static final String RAT_ENDPOINT = "https://tracking.example/";
    public static final String APIC_DOMAIN_ENDPOINT = "https://gateway.example";
}
