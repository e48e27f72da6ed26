/*
 * Mutable static switches for custom SSL, proxy routing and logging, copied once into LogUtil and
 * HttpRequestUtil.
 */
package jp.co.valvilio.sdtd.analytics.util.util;

public class AppConfig {
    // SSL
    public static boolean customSslEnabled = false;

    // Proxy
    public static String proxyHost = "dev-proxy.example";
    public static int proxyPort = 9502;
    public static boolean proxyEnabled = false;

    // Logger
    public static boolean loggingEnabled = false;
}
