/*
 * Adds injector entries for MineFragment and sixteen more classes to the same class-keyed map that
 * IndexModule fills. Each method yields an ActivityScope subcomponent of AppComponent whose
 * factory is bound under the returned class. Each screen can therefore draw on AppComponent
 * bindings plus its own instance.
 */
package com.veldavio.studyinnicesch.injection.module

import com.veldavio.studyinnicesch.fragment.MineFragment
import com.veldavio.studyinnicesch.injection.scope.ActivityScope
import com.veldavio.studyinnicesch.ui.BindPhoneActivity
import com.veldavio.studyinnicesch.ui.BindPhoneCodeActivity
import com.veldavio.studyinnicesch.ui.ChangePwdActivity
import com.veldavio.studyinnicesch.ui.LoginForgetCodeActivity
import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity
import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity
import com.veldavio.studyinnicesch.ui.LoginSetPwdActivity
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity
import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity
import com.veldavio.studyinnicesch.ui.ProtocolActivity
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity
import com.veldavio.studyinnicesch.ui.student.AddAddressActivity
import com.veldavio.studyinnicesch.ui.student.AddressListActivity
import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity
import com.veldavio.studyinnicesch.ui.student.SearchAddressActivity
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MineModule {
    /**
     * MineFragment's subcomponent is a sibling of its host activity's, both children of
     * AppComponent, so bindings unique to an activity entry are not visible here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMineFragmentInjector(): MineFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSwitchIdentitiesActivityInjector(): SwitchIdentitiesActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginForgetCodeActivityInjector(): LoginForgetCodeActivity

    /**
     * Each class here gets a separate subcomponent, and an ActivityScope object made while
     * injecting one is never handed to another. State shared through injection between these
     * screens must come from a Singleton binding.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginInputCodeActivityInjector(): LoginInputCodeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginForgetPwdActivityInjector(): LoginForgetPwdActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginWithCodeActivityInjector(): LoginWithCodeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginWithPwdActivityInjector(): LoginWithPwdActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeLoginSetPwdActivityInjector(): LoginSetPwdActivity

    /**
     * BindPhoneActivity and BindPhoneCodeActivity need separate entries, because the lookup key is
     * the exact class and not a name pattern.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBindPhoneActivityInjector(): BindPhoneActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBindPhoneCodeActivityInjector(): BindPhoneCodeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeChangePwdActivityInjector(): ChangePwdActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAddressListActivityInjector(): AddressListActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeChoiceAddressActivityInjector(): ChoiceAddressActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchAddressActivityInjector(): SearchAddressActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeProtocolActivityInjector(): ProtocolActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAddAddressActivityInjector(): AddAddressActivity

    /**
     * Removing any method here still compiles, but injecting that class then fails at runtime
     * because the dispatching injector finds no factory for its class.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeStudyIntentionActivityInjector(): StudyIntentionActivity
}
