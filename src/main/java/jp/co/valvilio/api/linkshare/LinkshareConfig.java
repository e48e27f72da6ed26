package jp.co.valvilio.api.linkshare;

/**
 * Linkshare-specific configuration values.
 */
public class LinkshareConfig {

}
