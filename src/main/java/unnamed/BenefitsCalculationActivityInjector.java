/*
 * Declares a single inject method that receives a BenefitsCalculationActivity instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivity;

public interface BenefitsCalculationActivityInjector {

    public abstract void inject(BenefitsCalculationActivity benefitsCalculationActivity);
}
