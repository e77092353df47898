/*
 * Builds the app's object graph around one BaseApp, keeping one javax.inject Provider per screen,
 * each yielding a Factory for the subcomponent of a fragment or activity such as teaching,
 * withdrawal, teacher list or homework screens. Construction stores the app instance and then runs
 * two initialize passes in a fixed order, and callers obtain it through the static factory()
 * method.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeacherListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeVideoNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherHomeWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherOnLineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeWorkDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachingFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeWithdrawalActivityInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * These provider fields are non-final and have no initializer, so each starts as null, and the
   * constructor body never assigns them directly.
   */
  private Provider<StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent
              .Factory>
      teachingFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeTeacherMineFragmentInjector
              .TeacherMineFragmentSubcomponent.Factory>
      teacherMineFragmentSubcomponentFactoryProvider;

  private Provider<StudyModule_ContributeWithdrawalActivityInjector
              .WithdrawalActivitySubcomponent.Factory>
      withdrawalActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeTeacherListActivityInjector
              .TeacherListActivitySubcomponent.Factory>
      teacherListActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeTeacherOnLineFragmentInjector
              .TeacherOnLineFragmentSubcomponent.Factory>
      teacherOnLineFragmentSubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeWorkDetailActivityInjector
              .WorkDetailActivitySubcomponent.Factory>
      workDetailActivitySubcomponentFactoryProvider;

  private Provider<IndexModule_ContributeVideoNewsDetailActivityInjector
              .VideoNewsDetailActivitySubcomponent.Factory>
      videoNewsDetailActivitySubcomponentFactoryProvider;

  private Provider<SchoolModule_ContributeTeacherHomeWorkActivityInjector
              .TeacherHomeWorkActivitySubcomponent.Factory>
      teacherHomeWorkActivitySubcomponentFactoryProvider;

  /**
   * The application instance this component was built for; being final, it stays the same for the
   * component's whole life.
   */
  private final BaseApp arg0;

  /**
   * Private, so only code inside this class, such as the Factory returned by factory(), can create
   * instances.
   */
  private DaggerAppComponent(BaseApp baseApp) {
    // arg0 is set before initialize and initialize2 run, so both passes can already read it.
    this.arg0 = baseApp;
    initialize(baseApp);
    initialize2(baseApp);

  }

  /**
   * Creates a new Factory on every call instead of sharing one, and is the public way to obtain an
   * AppComponent.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }
}
