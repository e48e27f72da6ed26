package jp.co.valvilio.android.common.preferences;

/**
 * Interface for a communal service.
 */
public interface CommunalService {

}
