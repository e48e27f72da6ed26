/*
 * Address step action. The normal path loads the step with the address book and returns the
 * "index.vm" template name. The retry path sends the address chosen through configure to
 * SendToService.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import jp.co.valvilio.android.basket.service.SendToService;

public class AddressChangeAction extends AbstractSpAction {

    /** sendtoService */
    protected SendToService sendToService;
    private String authorization;
    private int addressId;

    public AddressChangeAction(Context ctx) {
        super(ctx);
        this.addressId = 0;
    }

    /**
     * normal
     */
    @Override
    final protected String runNormal() {
        loadStep();
        return "index.vm";
    }

    /**
     * retry
     */
    @Override
    final protected String runRetry() {
    	// Uses the userId, addressId and authorization stored by configure, so configure must be
    	// called before executeRetry.
    	sendToService = new SendToService();
        SendToService.sendTo(this.userId, this.addressId, this.authorization);
        return "";
    }

    public final void configure(int addressId, String accessToken, String userId) {
        this.addressId = addressId;
        // Kept apart from accessToken: only runRetry uses this prefixed value.
        this.authorization = "OAuth2 " + accessToken;
        this.userId = userId;
    }
}
