/*
 * Gives each login, address, study-intention, notice and system-message activity, and the mine
 * fragment, a ready presenter. The outer component holds only the application object. For each
 * screen a factory rejects a null screen and returns a subcomponent, and that subcomponent's
 * inject method builds the chain. The chain is: a presenter from its factory, then the application
 * as its context, then a service that wraps a freshly built repository, and finally the finished
 * presenter set into the screen's presenter field. Nothing is cached, so every inject call builds
 * a new presenter, service and repository, and no two screens share them. Callers must call create
 * on a factory before calling inject on the subcomponent it returns.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.MsgRepository;
import com.veldavio.studyinnicesch.fragment.MineFragment;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeChoiceAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginForgetPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginInputCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginSetPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginWithCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeSearchAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeStudyIntentionActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeNoticeDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MsgModule_ContributeSystemMsgActivityInjector;
import com.veldavio.studyinnicesch.presenter.ChoiceAddressActivityPresenter;
import com.veldavio.studyinnicesch.presenter.ChoiceAddressActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ChoiceAddressActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.MineFragmentPresenter;
import com.veldavio.studyinnicesch.presenter.MineFragmentPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.MineFragmentPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.NoticeDetailActivityPresenter;
import com.veldavio.studyinnicesch.presenter.NoticeDetailActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.NoticeDetailActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SearchAddressActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SearchAddressActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SearchAddressActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.StudyIntentActivityPresenter;
import com.veldavio.studyinnicesch.presenter.StudyIntentActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.StudyIntentActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SystemMsgActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SystemMsgActivityPresenter_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MsgServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity;
import com.veldavio.studyinnicesch.ui.LoginInputCodeActivity;
import com.veldavio.studyinnicesch.ui.LoginSetPwdActivity;
import com.veldavio.studyinnicesch.ui.LoginWithCodeActivity;
import com.veldavio.studyinnicesch.ui.student.ChoiceAddressActivity;
import com.veldavio.studyinnicesch.ui.student.NoticeDetailActivity;
import com.veldavio.studyinnicesch.ui.student.SearchAddressActivity;
import com.veldavio.studyinnicesch.ui.student.StudyIntentionActivity;
import com.veldavio.studyinnicesch.ui.student.SystemMsgActivity;
import dagger.internal.Preconditions;

// Nested wiring for the login, address, study intention, mine and message screens: each factory
// creates a subcomponent that injects its activity or fragment and its presenter.
public final class DaggerAppComponent implements AppComponent {

    /**
     * The application object set into every presenter as its context. The nested classes are inner
     * rather than static, so they read this field from the enclosing component, and all
     * subcomponents of one component see the same value.
     */
    private final BaseApp arg0;

    /**
     * Injects the address search screen with a presenter that holds the application context and a
     * mine service backed by its own MineRepository.
     */
    private final class SearchAddressActivitySubcomponentImpl implements MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent {
      /**
       * The activity argument is not kept. The subcomponent holds no state, so injecting twice
       * through it gives two separate presenters.
       */
      private SearchAddressActivitySubcomponentImpl(SearchAddressActivity activity) {
      }

      private SearchAddressActivityPresenter getSearchAddressActivityPresenter() {
        // The factory returns a bare presenter, and the member injection below completes it. A new
        // presenter is returned on every call.
        return injectSearchAddressActivityPresenter(SearchAddressActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(SearchAddressActivity activity) {
        // Goes through the helper that returns the instance, so every screen's inject entry point
        // follows the same build-then-assign path.
        injectSearchAddressActivity(activity);
      }

      private SearchAddressActivityPresenter injectSearchAddressActivityPresenter(SearchAddressActivityPresenter instance) {
        // Context and service are plain field sets on a brand-new object. Nothing reads them until
        // the presenter is handed to the activity.
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        // getMineServiceImpl builds a new service on each call, so this presenter's service is
        // never shared with another presenter.
        SearchAddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
        // getSearchAddressActivityPresenter finishes both member injections before it returns, so
        // the activity never receives a presenter that lacks its context or service.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSearchAddressActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // Each service gets a newly constructed repository, and no repository is reused between
        // services or screens.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        // The factory takes no arguments, so the service gets its only dependency, the repository,
        // through field injection afterward.
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    /**
     * Injects the input-code login screen. Its presenter type, LoginActivityPresenter, is also
     * used by the code-login and set-password screens, but each inject call makes its own
     * instance.
     */
    private final class LoginInputCodeActivitySubcomponentImpl implements MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent {
      private LoginInputCodeActivitySubcomponentImpl(LoginInputCodeActivity activity) {
      }

      private LoginActivityPresenter getLoginActivityPresenter() {
        // A new LoginActivityPresenter per call, completed with context and mine service before it
        // is returned.
        return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(LoginInputCodeActivity activity) {
        injectLoginInputCodeActivity(activity);
      }

      /**
       * Same order as the other presenters: application context first, then a freshly built mine
       * service.
       */
      private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private LoginInputCodeActivity injectLoginInputCodeActivity(LoginInputCodeActivity instance) {
        // The presenter goes into the field the base MVP activity declares, so the activity
        // reaches it through its base class.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // The repository is built inline here, not looked up, so its lifetime is tied to this one
        // service instance.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    /**
     * Factory for the forget-password screen. Like every factory here it checks for null before
     * building anything.
     */
    private final class LoginForgetPwdActivitySubcomponentFactory implements MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent create(LoginForgetPwdActivity activity) {
        // Preconditions.checkNotNull throws NullPointerException on a null activity, so a
        // subcomponent is never created without a target screen.
        Preconditions.checkNotNull(activity);
        return new LoginForgetPwdActivitySubcomponentImpl(activity);
      }
    }

    private final class LoginInputCodeActivitySubcomponentFactory implements MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeLoginInputCodeActivityInjector.LoginInputCodeActivitySubcomponent create(LoginInputCodeActivity activity) {
        Preconditions.checkNotNull(activity);
        // The returned subcomponent is bound to no activity field, so holding on to it keeps no
        // reference to the activity alive.
        return new LoginInputCodeActivitySubcomponentImpl(activity);
      }
    }

    private final class LoginWithCodeActivitySubcomponentFactory implements MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent create(LoginWithCodeActivity activity) {
        Preconditions.checkNotNull(activity);
        // Each create call returns a new subcomponent, and the factory itself keeps no state
        // between calls.
        return new LoginWithCodeActivitySubcomponentImpl(activity);
      }
    }

    /**
     * Injects the code-login screen. Its wiring matches the input-code screen: a
     * LoginActivityPresenter with context and its own mine service.
     */
    private final class LoginWithCodeActivitySubcomponentImpl implements MineModule_ContributeLoginWithCodeActivityInjector.LoginWithCodeActivitySubcomponent {
      private LoginWithCodeActivitySubcomponentImpl(LoginWithCodeActivity activity) {
      }

      private LoginActivityPresenter getLoginActivityPresenter() {
        // A new presenter per call, so two code-login activities never share one.
        return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(LoginWithCodeActivity activity) {
        injectLoginWithCodeActivity(activity);
      }

      private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
        // arg0 is read from the enclosing component, so this presenter gets the same application
        // object as every other screen's presenter.
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private LoginWithCodeActivity injectLoginWithCodeActivity(LoginWithCodeActivity instance) {
        // Injection runs once per inject call. Calling inject again on the same activity replaces
        // its presenter with a fresh one.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        // A new MineServiceImpl per call, so each presenter owns its own service and repository.
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    private final class LoginSetPwdActivitySubcomponentFactory implements MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent create(LoginSetPwdActivity activity) {
        Preconditions.checkNotNull(activity);
        // Null activities are rejected here in the same way as by the other factories.
        return new LoginSetPwdActivitySubcomponentImpl(activity);
      }
    }

    /**
     * Injects the set-password screen, which also receives a LoginActivityPresenter wired with
     * context and its own mine service.
     */
    private final class LoginSetPwdActivitySubcomponentImpl implements MineModule_ContributeLoginSetPwdActivityInjector.LoginSetPwdActivitySubcomponent {
      private LoginSetPwdActivitySubcomponentImpl(LoginSetPwdActivity activity) {
      }

      private LoginActivityPresenter getLoginActivityPresenter() {
        // Each call gives an independent presenter, and no state carries over between set-password
        // activities.
        return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(LoginSetPwdActivity activity) {
        injectLoginSetPwdActivity(activity);
      }

      private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        // The service is created at this point, after the context is set, so service construction
        // never depends on the presenter.
        LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private LoginSetPwdActivity injectLoginSetPwdActivity(LoginSetPwdActivity instance) {
        // Assignment comes last, after the presenter is fully built.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        // A new MineRepository for this service only.
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    private final class SearchAddressActivitySubcomponentFactory implements MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeSearchAddressActivityInjector.SearchAddressActivitySubcomponent create(SearchAddressActivity activity) {
        Preconditions.checkNotNull(activity);
        // Builds the address-search subcomponent defined above once the null check passes.
        return new SearchAddressActivitySubcomponentImpl(activity);
      }
    }

    private final class ChoiceAddressActivitySubcomponentFactory implements MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent create(ChoiceAddressActivity activity) {
        Preconditions.checkNotNull(activity);
        // Builds the address-choice subcomponent once the activity is confirmed non-null.
        return new ChoiceAddressActivitySubcomponentImpl(activity);
      }
    }

    private final class StudyIntentionActivitySubcomponentFactory implements MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent create(StudyIntentionActivity activity) {
        Preconditions.checkNotNull(activity);
        // Builds the study-intention subcomponent once the activity is confirmed non-null.
        return new StudyIntentionActivitySubcomponentImpl(activity);
      }
    }

    private final class MineFragmentSubcomponentFactory implements MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent.Factory {
      @Override
      public MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent create(MineFragment fragment) {
        // The fragment factory applies the same null check as the activity factories.
        Preconditions.checkNotNull(fragment);
        return new MineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the address-choice screen with a ChoiceAddressActivityPresenter holding the
     * application context and a mine service.
     */
    private final class ChoiceAddressActivitySubcomponentImpl implements MineModule_ContributeChoiceAddressActivityInjector.ChoiceAddressActivitySubcomponent {
      private ChoiceAddressActivitySubcomponentImpl(ChoiceAddressActivity activity) {
      }

      private ChoiceAddressActivityPresenter getChoiceAddressActivityPresenter() {
        // A new presenter per call, completed by member injection.
        return injectChoiceAddressActivityPresenter(ChoiceAddressActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(ChoiceAddressActivity activity) {
        injectChoiceAddressActivity(activity);
      }

      private ChoiceAddressActivityPresenter injectChoiceAddressActivityPresenter(ChoiceAddressActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        // Gets the same kind of freshly built mine service as the address-search presenter, but a
        // separate instance.
        ChoiceAddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private ChoiceAddressActivity injectChoiceAddressActivity(ChoiceAddressActivity instance) {
        // The activity's presenter field is set only with the fully injected presenter.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getChoiceAddressActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    /**
     * Injects the study-intention screen. The presenter class is named
     * StudyIntentActivityPresenter, while the screen is StudyIntentionActivity.
     */
    private final class StudyIntentionActivitySubcomponentImpl implements MineModule_ContributeStudyIntentionActivityInjector.StudyIntentionActivitySubcomponent {
      private StudyIntentionActivitySubcomponentImpl(StudyIntentionActivity activity) {
      }

      private StudyIntentActivityPresenter getStudyIntentActivityPresenter() {
        // A new StudyIntentActivityPresenter per call.
        return injectStudyIntentActivityPresenter(StudyIntentActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(StudyIntentionActivity activity) {
        injectStudyIntentionActivity(activity);
      }

      private StudyIntentActivityPresenter injectStudyIntentActivityPresenter(StudyIntentActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        // The only service this presenter gets is a mine service with its own repository.
        StudyIntentActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private StudyIntentionActivity injectStudyIntentionActivity(StudyIntentionActivity instance) {
        // Assignment follows the full presenter build.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStudyIntentActivityPresenter());
        return instance;
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }
    }

    /**
     * Injects the mine fragment. It is the only screen whose presenter gets two services, and the
     * only one that uses the fragment injector.
     */
    private final class MineFragmentSubcomponentImpl implements MineModule_ContributeMineFragmentInjector.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragment fragment) {
      }

      private MineFragmentPresenter getMineFragmentPresenter() {
        // The factory gives a bare presenter, and injectMineFragmentPresenter adds context plus
        // both services.
        return injectMineFragmentPresenter(MineFragmentPresenter_Factory.newInstance());
      }

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
        // The index service is built in the same way as the mine service, with its own new
        // IndexRepository.
        IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
        return instance;
      }

      private IndexServiceImpl getIndexServiceImpl() {
        // A new index service per call, never shared with another presenter.
        return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
      }

      private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
        return instance;
      }

      private MineServiceImpl getMineServiceImpl() {
        // A new mine service, separate from any mine service built for the activity screens.
        return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
      }

      private MineFragmentPresenter injectMineFragmentPresenter(MineFragmentPresenter instance) {
        // Context first, then the index service, then the mine service. The two service fields are
        // independent, so their order only matters if a setter reads another field.
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        MineFragmentPresenter_MembersInjector.injectIndexServiceImpl(instance, getIndexServiceImpl());
        MineFragmentPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
        return instance;
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // The fragment base class has its own presenter field, so this uses the fragment injector
        // instead of the activity one.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMineFragmentPresenter());
        return instance;
      }
    }

    private final class NoticeDetailActivitySubcomponentFactory implements MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent.Factory {
      @Override
      public MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent create(NoticeDetailActivity activity) {
        Preconditions.checkNotNull(activity);
        // Builds the notice-detail subcomponent once the activity is confirmed non-null.
        return new NoticeDetailActivitySubcomponentImpl(activity);
      }
    }

    /**
     * Injects the notice-detail screen. Its presenter uses a message service rather than a mine
     * service.
     */
    private final class NoticeDetailActivitySubcomponentImpl implements MsgModule_ContributeNoticeDetailActivityInjector.NoticeDetailActivitySubcomponent {
      private NoticeDetailActivitySubcomponentImpl(NoticeDetailActivity activity) {
      }

      private NoticeDetailActivityPresenter getNoticeDetailActivityPresenter() {
        // A new NoticeDetailActivityPresenter per call.
        return injectNoticeDetailActivityPresenter(NoticeDetailActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(NoticeDetailActivity activity) {
        injectNoticeDetailActivity(activity);
      }

      private NoticeDetailActivityPresenter injectNoticeDetailActivityPresenter(NoticeDetailActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, arg0);
        // The message service is freshly built and backed by its own MsgRepository.
        NoticeDetailActivityPresenter_MembersInjector.injectMsgServiceImpl(instance, getMsgServiceImpl());
        return instance;
      }

      private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
        // The finished presenter is assigned into the base MVP activity's field.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getNoticeDetailActivityPresenter());
        return instance;
      }

      private MsgServiceImpl injectMsgServiceImpl(MsgServiceImpl instance) {
        // Each message service gets a new MsgRepository, as the mine and index services do with
        // theirs.
        MsgServiceImpl_MembersInjector.injectRepository(instance, new MsgRepository());
        return instance;
      }

      private MsgServiceImpl getMsgServiceImpl() {
        return injectMsgServiceImpl(MsgServiceImpl_Factory.newInstance());
      }
    }

    /**
     * Subcomponent for the system-message screen. Its presenter is built from
     * SystemMsgActivityPresenter_Factory.
     */
    private final class SystemMsgActivitySubcomponentImpl implements MsgModule_ContributeSystemMsgActivityInjector.SystemMsgActivitySubcomponent {
      private SystemMsgActivitySubcomponentImpl(SystemMsgActivity activity) {
      }

      private SystemMsgActivityPresenter getSystemMsgActivityPresenter() {
        // A new SystemMsgActivityPresenter from its factory on every call.
        return injectSystemMsgActivityPresenter(SystemMsgActivityPresenter_Factory.newInstance());
      }

      @Override
      public void inject(SystemMsgActivity activity) {
        // Delegates to the helper, matching the other screens' inject entry points.
        injectSystemMsgActivity(activity);
      }

      private MsgServiceImpl injectMsgServiceImpl(MsgServiceImpl instance) {
        // A new MsgRepository per message service, never shared.
        MsgServiceImpl_MembersInjector.injectRepository(instance, new MsgRepository());
        return instance;
      }

      private MsgServiceImpl getMsgServiceImpl() {
        // A new message service per call, built from its factory and then field-injected.
        return injectMsgServiceImpl(MsgServiceImpl_Factory.newInstance());
      }
    }
}
