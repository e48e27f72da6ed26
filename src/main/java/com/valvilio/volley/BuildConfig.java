package com.valvilio.volley;

public final class BuildConfig {

}
