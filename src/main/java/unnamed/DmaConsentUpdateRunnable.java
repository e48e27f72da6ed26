/*
 * Applies a proposed DMA consent source to the controller's store when the consent manager allows
 * it to override the current one. Otherwise it logs a warning that names the rejected source.
 */
package unnamed;

public final class DmaConsentUpdateRunnable implements Runnable {

    public final ConsentSource consent;
    public final DataCollectionController owner;

    public DmaConsentUpdateRunnable(DataCollectionController controller, ConsentSource consent) {
        this.consent = consent;
        this.owner = controller;
    }

    @Override
    public void run() {
        boolean update = owner.getConsentManager().canOverride(consent);
        if (update) {
            owner.getLogger().info().log("Setting DMA consent(FE)", consent);
            // If the store already holds a DMA consent, it is applied; otherwise the DMA consent
            // is recorded as false.
            if (owner.getStore().hasDmaConsent()) {
                owner.getStore().applyDmaConsent();
            } else {
                owner.getStore().setDmaConsent(false);
            }
        } else {
            owner.getLogger().warn().log("Lower precedence consent source ignored, proposed source", consent.getName());
        }
    }
}
