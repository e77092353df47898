/*
 * Wires the application and its account, login and address screens to their presenters at runtime.
 * inject(BaseApp) gives the application a dispatching Android injector. Each screen then gets a
 * subcomponent from its factory, and that subcomponent's inject call builds a chain from the
 * bottom up: a new MineRepository goes into a new MineServiceImpl, that service and the
 * application held in arg0 go into a presenter, and the presenter is stored in the activity's
 * mPresenter. Nothing is cached, so every inject call builds its own presenter, service and
 * repository, and no two screens share them. The only state common to all screens is arg0, which
 * every presenter reads through DaggerAppComponent.this.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddAddressActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeAddressListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeBindPhoneCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeChangePwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginForgetCodeActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginForgetPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeLoginWithPwdActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeProtocolActivityInjector;
import com.veldavio.studyinnicesch.injection.module.MineModule_ContributeSwitchIdentitiesActivityInjector;
import com.veldavio.studyinnicesch.presenter.AddressActivityPresenter;
import com.veldavio.studyinnicesch.presenter.AddressActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.AddressActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.LoginActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.ProtocolActivityPresenter;
import com.veldavio.studyinnicesch.presenter.ProtocolActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.ProtocolActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SwitchIdentitiesActivityPresenter;
import com.veldavio.studyinnicesch.presenter.SwitchIdentitiesActivityPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SwitchIdentitiesActivityPresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.BindPhoneActivity;
import com.veldavio.studyinnicesch.ui.BindPhoneCodeActivity;
import com.veldavio.studyinnicesch.ui.ChangePwdActivity;
import com.veldavio.studyinnicesch.ui.LoginForgetCodeActivity;
import com.veldavio.studyinnicesch.ui.LoginForgetPwdActivity;
import com.veldavio.studyinnicesch.ui.LoginWithPwdActivity;
import com.veldavio.studyinnicesch.ui.ProtocolActivity;
import com.veldavio.studyinnicesch.ui.SwitchIdentitiesActivity;
import com.veldavio.studyinnicesch.ui.student.AddAddressActivity;
import com.veldavio.studyinnicesch.ui.student.AddressListActivity;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Inner factories and subcomponents are non-static classes, so each one can reach arg0 of the
 * component instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application object passed to every presenter as its context; it is final, so one component
   * instance serves a single application for its whole life.
   */
  private final BaseApp arg0;

  @Override
  public void inject(BaseApp baseApp) {
    // The returned instance is ignored because injectBaseApp only fills fields on the object it
    // was given.
    injectBaseApp(baseApp);
  }

  /**
   * Stores the dispatching injector in the application's androidInjector field, which is how the
   * screens below reach their subcomponent factories through the application. It must run before
   * any screen tries to inject itself.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    // Returns the same object it received, so the call can be chained.
    return instance;
  }

    /**
     * Builds the injector for an AddAddressActivity; a new subcomponent is made on every create
     * call, so nothing carries over between two instances of the screen.
     */
    private final class AddAddressActivitySubcomponentFactory implements MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent create(AddAddressActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent or
      // presenter is built.
      Preconditions.checkNotNull(instance);
      // The activity is passed in but not kept; the same object comes back later through inject.
      return new AddAddressActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same null check and per-call construction as the add-address factory, for the address list
   * screen.
   */
  private final class AddressListActivitySubcomponentFactory implements MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent create(AddressListActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each AddressListActivity instance gets its own subcomponent and, later, its own presenter.
      return new AddressListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the protocol screen; create rejects null and returns a fresh subcomponent each
   * time.
   */
  private final class ProtocolActivitySubcomponentFactory implements MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent create(
        ProtocolActivity instance) {
      Preconditions.checkNotNull(instance);
      // No state is shared between two protocol subcomponents except the enclosing arg0.
      return new ProtocolActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the screen that checks the code when binding a phone; it follows the same
   * null-check-then-construct order.
   */
  private final class BindPhoneCodeActivitySubcomponentFactory implements MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent.Factory {
      @Override
      public MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent create(BindPhoneCodeActivity instance) {
          Preconditions.checkNotNull(instance);
          // The new subcomponent later wires a LoginActivityPresenter, not a dedicated presenter
          // type.
          return new BindPhoneCodeActivitySubcomponentImpl(instance);
      }
  }

    /**
     * Factory for the phone-binding screen; null input throws before construction.
     */
    private final class BindPhoneActivitySubcomponentFactory implements MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent.Factory {
        @Override
        public MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent create(BindPhoneActivity instance) {
            Preconditions.checkNotNull(instance);
            // Like the code screen, this subcomponent later wires a LoginActivityPresenter.
            return new BindPhoneActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Wires LoginForgetPwdActivity to a LoginActivityPresenter. The same presenter type also
     * serves the login-with-password, password-change and phone-binding screens, so changes to
     * that presenter affect all of them.
     */
    private final class LoginForgetPwdActivitySubcomponentImpl implements MineModule_ContributeLoginForgetPwdActivityInjector.LoginForgetPwdActivitySubcomponent {
    /**
     * The activity argument is dropped; the subcomponent holds no fields at all.
     */
    private LoginForgetPwdActivitySubcomponentImpl(LoginForgetPwdActivity activity) {}

    /**
     * Every call creates a new service, so two presenters built here would never share a service
     * or its repository.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    /**
     * Creates the presenter first and fills its fields afterwards, so it is never returned
     * half-wired.
     */
    private LoginActivityPresenter getLoginActivityPresenter() {
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginForgetPwdActivity activity) {
      // Every injection creates a new presenter; calling inject twice on one activity replaces
      // mPresenter with a second, unrelated presenter.
      injectLoginForgetPwdActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // The repository is made with new on every call, so each service gets its own
        // MineRepository rather than a shared one.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
      // The context is always the application in arg0, never the activity, so the presenter does
      // not hold a reference to the screen.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // The service is built only at this point, after the context has been set; both fields are
      // filled before the presenter leaves this method.
      LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private LoginForgetPwdActivity injectLoginForgetPwdActivity(LoginForgetPwdActivity instance) {
      // The presenter is written into the field declared by BaseMvpActivity, so the activity sees
      // it under mPresenter and not under a screen-specific name.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
      return instance;
    }
  }

  /**
   * Factory for the password login screen; each create call checks for null and then builds a new
   * subcomponent.
   */
  private final class LoginWithPwdActivitySubcomponentFactory implements MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent create(
        LoginWithPwdActivity instance) {
      Preconditions.checkNotNull(instance);
      // The resulting subcomponent also injects a LoginActivityPresenter.
      return new LoginWithPwdActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the screen that switches identities, using the same null-check-then-construct
   * order.
   */
  private final class SwitchIdentitiesActivitySubcomponentFactory implements MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent create(
        SwitchIdentitiesActivity instance) {
      Preconditions.checkNotNull(instance);
      // This is the only factory here whose subcomponent wires SwitchIdentitiesActivityPresenter.
      return new SwitchIdentitiesActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the password change screen; a null activity throws a NullPointerException.
   */
  private final class ChangePwdActivitySubcomponentFactory implements MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent create(
        ChangePwdActivity instance) {
      Preconditions.checkNotNull(instance);
      // The password change screen gets a LoginActivityPresenter as well.
      return new ChangePwdActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the screen that checks a reset code; each call returns a fresh subcomponent.
   */
  private final class LoginForgetCodeActivitySubcomponentFactory implements MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent.Factory {
    @Override
    public MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent create(
        LoginForgetCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      // The activity reference goes only to the constructor, which discards it.
      return new LoginForgetCodeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Wires AddAddressActivity to an AddressActivityPresenter, the same presenter type the address
   * list uses, though each screen gets its own instance.
   */
  private final class AddAddressActivitySubcomponentImpl implements MineModule_ContributeAddAddressActivityInjector.AddAddressActivitySubcomponent {
    /**
     * The constructor keeps nothing; all wiring happens when inject is called.
     */
    private AddAddressActivitySubcomponentImpl(AddAddressActivity activity) {}

    private MineServiceImpl getMineServiceImpl() {
      // New service per call, with no reuse between the two address screens.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private AddressActivityPresenter getAddressActivityPresenter() {
      // Builds an empty presenter, then fills the context and service through
      // injectAddressActivityPresenter.
      return injectAddressActivityPresenter(AddressActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // Each call gets a new repository, so data cached in one screen's repository is not
        // visible from another screen.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private AddressActivityPresenter injectAddressActivityPresenter(AddressActivityPresenter instance) {
      // Sets the context before the service, the same order every presenter in this component
      // follows.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      // Each presenter gets its own service from getMineServiceImpl.
      AddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      // Only mPresenter is injected into the activity; any other field it has is left alone.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddressActivityPresenter());
      return instance;
    }
  }

  /**
   * Wires AddressListActivity in exactly the same way as the add-address screen, so a change to
   * the presenter's dependencies has to be made in both classes.
   */
  private final class AddressListActivitySubcomponentImpl implements MineModule_ContributeAddressListActivityInjector.AddressListActivitySubcomponent {
    private AddressListActivitySubcomponentImpl(AddressListActivity activity) {}

    /**
     * Builds a separate service from the one the add-address subcomponent uses.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private AddressActivityPresenter getAddressActivityPresenter() {
      // Builds a new presenter on every inject, so each list screen instance has its own.
      return injectAddressActivityPresenter(AddressActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AddressListActivity activity) {
      injectAddressListActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // The repository is created here with new and has no constructor arguments.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private AddressActivityPresenter injectAddressActivityPresenter(AddressActivityPresenter instance) {
      // Gives the presenter the application, not the list activity, as its context.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      AddressActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
      // The activity depends on mPresenter being set here before it uses its presenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddressActivityPresenter());
      return instance;
    }
  }

  /**
   * Wires ProtocolActivity to its own presenter type, backed by a service and repository of its
   * own.
   */
  private final class ProtocolActivitySubcomponentImpl implements MineModule_ContributeProtocolActivityInjector.ProtocolActivitySubcomponent {
    private ProtocolActivitySubcomponentImpl(ProtocolActivity activity) {}

    /**
     * A new service is created for each protocol presenter.
     */
    private MineServiceImpl getMineServiceImpl() {
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private ProtocolActivityPresenter getProtocolActivityPresenter() {
      // The presenter is built empty, then filled with its context and service.
      return injectProtocolActivityPresenter(ProtocolActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ProtocolActivity activity) {
      injectProtocolActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // Each protocol service gets its own repository.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private ProtocolActivityPresenter injectProtocolActivityPresenter(ProtocolActivityPresenter instance) {
        // The context comes from the component-wide arg0, which is the same object for every
        // screen.
        BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      ProtocolActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private ProtocolActivity injectProtocolActivity(ProtocolActivity instance) {
      // Stores the fully wired presenter in the activity's mPresenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getProtocolActivityPresenter());
      return instance;
    }
  }

    /**
     * Wires BindPhoneActivity to a LoginActivityPresenter, reusing the login presenter type for
     * phone binding.
     */
    private final class BindPhoneActivitySubcomponentImpl implements MineModule_ContributeBindPhoneActivityInjector.BindPhoneActivitySubcomponent {
        private BindPhoneActivitySubcomponentImpl(BindPhoneActivity activity) {}

        private MineServiceImpl getMineServiceImpl() {
            // A new service and a new repository are made for each presenter built here.
            return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
        }

        private LoginActivityPresenter getLoginActivityPresenter() {
            // The presenter is complete before it is returned to the activity.
            return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
        }

        @Override
        public void inject(BindPhoneActivity activity) {
            injectBindPhoneActivity(activity);
        }

        private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
            // The repository is not shared with the code-entry screen that comes next in the flow.
            MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
            return instance;
        }

        private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
            // The context is set first, then the service.
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
            return instance;
        }

        private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
            // Replaces any earlier mPresenter on this activity.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
            return instance;
        }
    }

    /**
     * Wires BindPhoneCodeActivity to its own LoginActivityPresenter, separate from the one on the
     * phone-binding screen, so the two screens share no presenter state.
     */
    private final class BindPhoneCodeActivitySubcomponentImpl implements MineModule_ContributeBindPhoneCodeActivityInjector.BindPhoneCodeActivitySubcomponent {
        private BindPhoneCodeActivitySubcomponentImpl(BindPhoneCodeActivity activity) {}

        private MineServiceImpl getMineServiceImpl() {
            // Fresh service per call.
            return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
        }

        private LoginActivityPresenter getLoginActivityPresenter() {
            // Built and filled the same way as on every other login-type screen.
            return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
        }

        @Override
        public void inject(BindPhoneCodeActivity activity) {
            injectBindPhoneCodeActivity(activity);
        }

        private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
            // Each service gets its own new repository.
            MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
            return instance;
        }

        private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
            // The context is the application held by the enclosing component.
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
            return instance;
        }

        private BindPhoneCodeActivity injectBindPhoneCodeActivity(BindPhoneCodeActivity instance) {
            // After this call the activity's presenter has both its context and its service.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
            return instance;
        }
    }

  /**
   * Wires SwitchIdentitiesActivity to SwitchIdentitiesActivityPresenter; it is the only
   * subcomponent here that uses that presenter type.
   */
  private final class SwitchIdentitiesActivitySubcomponentImpl implements MineModule_ContributeSwitchIdentitiesActivityInjector.SwitchIdentitiesActivitySubcomponent {
    private SwitchIdentitiesActivitySubcomponentImpl(SwitchIdentitiesActivity activity) {}

    private MineServiceImpl getMineServiceImpl() {
      // Creates a new service with its own repository.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private SwitchIdentitiesActivityPresenter getSwitchIdentitiesActivityPresenter() {
      // The presenter is filled with its fields before it is returned.
      return injectSwitchIdentitiesActivityPresenter(SwitchIdentitiesActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SwitchIdentitiesActivity activity) {
      injectSwitchIdentitiesActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // A new repository is created for each service.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private SwitchIdentitiesActivityPresenter injectSwitchIdentitiesActivityPresenter(SwitchIdentitiesActivityPresenter instance) {
        // The context comes from arg0, as it does for every other presenter.
        BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      SwitchIdentitiesActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private SwitchIdentitiesActivity injectSwitchIdentitiesActivity(SwitchIdentitiesActivity instance) {
      // Stores the presenter in the mPresenter field that BaseMvpActivity declares.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSwitchIdentitiesActivityPresenter());
      return instance;
    }
  }

  /**
   * Wires LoginWithPwdActivity to a new LoginActivityPresenter on every inject.
   */
  private final class LoginWithPwdActivitySubcomponentImpl implements MineModule_ContributeLoginWithPwdActivityInjector.LoginWithPwdActivitySubcomponent {
    private LoginWithPwdActivitySubcomponentImpl(LoginWithPwdActivity activity) {}

    private MineServiceImpl getMineServiceImpl() {
      // A new service per call, not shared with the other login screens.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
      // The presenter is built empty and then filled.
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginWithPwdActivity activity) {
      injectLoginWithPwdActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // Each service gets its own new repository.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
      // Context first, then the service, the same order used throughout this component.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private LoginWithPwdActivity injectLoginWithPwdActivity(LoginWithPwdActivity instance) {
      // The presenter is ready to use once this call returns.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
      return instance;
    }
  }

  /**
   * Wires ChangePwdActivity to a LoginActivityPresenter, with its own service and repository.
   */
  private final class ChangePwdActivitySubcomponentImpl implements MineModule_ContributeChangePwdActivityInjector.ChangePwdActivitySubcomponent {
    private ChangePwdActivitySubcomponentImpl(ChangePwdActivity activity) {}

    private MineServiceImpl getMineServiceImpl() {
      // A new service is created on each call.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
      // Returns a fully wired presenter.
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ChangePwdActivity activity) {
      injectChangePwdActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // A new repository is created per service.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
      // Uses the application as the context.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
      // Sets mPresenter on the password change screen.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
      return instance;
    }
  }

  /**
   * Wires LoginForgetCodeActivity to a LoginActivityPresenter with dependencies of its own,
   * following the same steps as the other login-type screens.
   */
  private final class LoginForgetCodeActivitySubcomponentImpl implements MineModule_ContributeLoginForgetCodeActivityInjector.LoginForgetCodeActivitySubcomponent {
    private LoginForgetCodeActivitySubcomponentImpl(LoginForgetCodeActivity activity) {}

    private MineServiceImpl getMineServiceImpl() {
      // A fresh service for each presenter.
      return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
      // The presenter is created, then filled with its context and service.
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LoginForgetCodeActivity activity) {
      injectLoginForgetCodeActivity(activity);
    }

    private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
        // Each service gets its own new repository.
        MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
      return instance;
    }

    private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
      // The context comes from arg0 through the enclosing component.
      BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
      LoginActivityPresenter_MembersInjector.injectMineServiceImpl(instance, getMineServiceImpl());
      return instance;
    }

    private LoginForgetCodeActivity injectLoginForgetCodeActivity(LoginForgetCodeActivity instance) {
      // Completes injection by storing the presenter in mPresenter.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginActivityPresenter());
      return instance;
    }
  }
}
