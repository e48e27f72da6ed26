package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment;
import jp.co.valvilio.android.benefitscalculation.dagger.PointRateModule;
import jp.co.valvilio.android.common.di.scope.ActivityScope;

/**
 * The legacy fragments that inject through AppComponent.fragmentComponent(): the prefecture
 * picker and the benefits calculation sheet.
 */
@ActivityScope
@Subcomponent(modules = PointRateModule.class)
public interface FragmentComponent extends PrefectureComponent {
    void inject(BenefitsCalculationFragment benefitsCalculationFragment);
}
