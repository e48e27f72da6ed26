/*
 * Per-activity Dagger subcomponent with no modules of its own. PrefectureSelectFragment therefore
 * gets only parent-component bindings or @Inject-constructed types.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment;

/**
 * 都道府県選択画面の表示に使用されるコンポーネント.
 */
@ActivityScope
@Subcomponent
public interface PrefectureComponent {
    void inject(PrefectureSelectFragment prefectureSelectFragment);
}
