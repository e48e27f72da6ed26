package jp.co.valvilio.api.ichiba.io;

import jp.co.valvilio.api.common.io.TokenableRequest;

/**
 * A request that must have an application token. Some Ichiba API
 * endpoints require an application token.
 *
 */
public interface IchibaAppTokenableRequest extends TokenableRequest {

}
