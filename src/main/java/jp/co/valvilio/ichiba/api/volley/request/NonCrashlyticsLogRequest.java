package jp.co.valvilio.ichiba.api.volley.request;

/**
 * Mark the Request that don`t need to be crashlytics.
 *
 */
public interface NonCrashlyticsLogRequest {
}
