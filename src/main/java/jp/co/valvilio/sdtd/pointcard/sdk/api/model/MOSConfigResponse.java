package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

/**
 * The point card's dynamic configuration, fetched by {@code RPCManager.fetchDynamicConfigs}. No
 * caller reads a property of it yet.
 */
public class MOSConfigResponse {
}
