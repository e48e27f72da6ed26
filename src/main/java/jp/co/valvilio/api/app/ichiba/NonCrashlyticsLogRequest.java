package jp.co.valvilio.api.app.ichiba;

// Empty marker interface
public interface NonCrashlyticsLogRequest {
}
