/*
 * Wires the app's dependency-injection graph for Android screens. For every activity and fragment
 * contributed by the Index, School and Study modules it holds a javax.inject Provider that hands
 * out that screen's subcomponent factory. initialize fills these provider fields once with
 * anonymous Provider objects. Each get() builds a fresh factory on every call and reads no other
 * field, so the order of the assignments carries no meaning. getDispatchingAndroidInjectorOfObject
 * passes the class-keyed provider map to dagger.android's DispatchingAndroidInjector with an empty
 * string-keyed map. Every provider field is null until initialize has run, so nothing that reads
 * them may run before it.
 */
package com.veldavio.studyinnicesch.injection.component;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeAdvertisingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeApproveActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeBrandSchoolListFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCertificateActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseDetailTryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeCourseListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeDynamicPublishActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeEditImGroupActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFollowFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexInfoFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexRecommendFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeIndexTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeMainTeacherActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsAppointListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeNewsListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributePreferentialClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeScanActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSchoolMapActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchBrandFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchMultipleFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchNewsFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchSchoolFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchStudentFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSearchTeacherFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeSplashActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeachCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeTeacherListActivityInjector;
import com.veldavio.studyinnicesch.injection.module.IndexModule_ContributeVideoNewsDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddChapterActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAddVideoActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserMsgFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAdviserRecruitFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeAllCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCallTheRollRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCourseEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseTitleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditDirectoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditorCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEducationCategoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeImmediatelyActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeJobLibraryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeMainAdviserActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOnlineDetailsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeOrderFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributePerfectOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeReplaceOrderActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSalesRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSchoolFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSearchCourseResultActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayCorrectingActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStayDecorateActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeStudentClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects2ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects3ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjectsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubmitStuFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherHomeWorkActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherOnLineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeWorkDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeClassFeedbackActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseClassDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeMyCourseScheduleCalendarActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeOnLineActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeRollCallRecordActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudentDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeStudyFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachOfflineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherClassFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherCourseFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeacherMineFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.StudyModule_ContributeTeachingFragmentInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The provider fields make up the whole mutable state of this AppComponent implementation; each is
 * a lazy source of factories for exactly one activity or fragment type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the advertising activity's subcomponent factory; it stays null until initialize
   * assigns its anonymous Provider, after which every get() returns a separate factory object.
   */
  private Provider<IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent.Factory>
      advertisingActivitySubcomponentFactoryProvider;

  /**
   * Source of the dynamic activity's factory; the factory is only created when get() is called,
   * not when initialize runs, so a screen that is never opened never allocates one.
   */
  private Provider<IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent.Factory>
      dynamicActivitySubcomponentFactoryProvider;

  /**
   * Provider for the brand detail activity factory; nothing is cached, so two requests for that
   * screen's factory go through two distinct factory instances.
   */
  private Provider<IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent.Factory>
      brandDetailActivitySubcomponentFactoryProvider;

  /**
   * Serves BrandSchoolListFragment, while the next field serves BrandSchoolListActivity; the two
   * take their type parameters from separate IndexModule contributor types and cannot be swapped
   * without a type error.
   */
  private Provider<IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent.Factory>
      brandSchoolListFragmentSubcomponentFactoryProvider;

  /**
   * Activity counterpart of the field above; initialize assigns it after the fragment's provider,
   * but neither get() touches the other, so the order is free.
   */
  private Provider<IndexModule_ContributeBrandSchoolListActivityInjector.BrandSchoolListActivitySubcomponent.Factory>
      brandSchoolListActivitySubcomponentFactoryProvider;

  /**
   * Factory source for the brand list activity; the generic type pins it to that contributor's
   * nested Factory, so assigning another screen's Provider here would not compile.
   */
  private Provider<IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent.Factory>
      brandListActivitySubcomponentFactoryProvider;

  /**
   * Serves the dynamic list activity; like its siblings it is written once in initialize and only
   * read afterwards.
   */
  private Provider<IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent.Factory>
      dynamicListActivitySubcomponentFactoryProvider;

  /**
   * Provider for the course detail activity factory, kept apart from the try variant in the next
   * field; each is tied to its own contributor type.
   */
  private Provider<IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent.Factory>
      courseDetailActivitySubcomponentFactoryProvider;

  /**
   * Factory source for the course detail try activity; before initialize it holds null, so calling
   * get() on it then would throw a NullPointerException.
   */
  private Provider<IndexModule_ContributeCourseDetailTryActivityInjector.CourseDetailTryActivitySubcomponent.Factory>
      courseDetailTryActivitySubcomponentFactoryProvider;

  /**
   * Course list activity provider; its get() takes no arguments and has no effect beyond
   * allocating the factory it returns.
   */
  private Provider<IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent.Factory>
      courseListActivitySubcomponentFactoryProvider;

  /**
   * Serves EditImGroupActivity from IndexModule; the provider can be called any number of times
   * and yields a new factory each time.
   */
  private Provider<IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent.Factory>
      editImGroupActivitySubcomponentFactoryProvider;

  /**
   * Factory source for the approve activity; holding on to this Provider costs only the anonymous
   * object itself, not a factory.
   */
  private Provider<IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.Factory>
      approveActivitySubcomponentFactoryProvider;

  /**
   * Certificate activity provider, the last IndexModule-typed field declared here; the
   * SchoolModule fields follow.
   */
  private Provider<IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent.Factory>
      certificateActivitySubcomponentFactoryProvider;

  /**
   * First SchoolModule field: it supplies the all-category activity's factory and is typed by
   * SchoolModule_ContributeAllCategoryActivityInjector rather than by any IndexModule type.
   */
  private Provider<SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent.Factory>
      allCategoryActivitySubcomponentFactoryProvider;

  /**
   * Provider for the call-the-roll activity factory; the record and detail screens below each have
   * a field of their own, so the three never share a factory.
   */
  private Provider<SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent.Factory>
      callTheRollActivitySubcomponentFactoryProvider;

  /**
   * Serves the call-the-roll record activity; it is null until initialize, then it returns a fresh
   * factory per get().
   */
  private Provider<SchoolModule_ContributeCallTheRollRecordActivityInjector.CallTheRollRecordActivitySubcomponent.Factory>
      callTheRollRecordActivitySubcomponentFactoryProvider;

  /**
   * Call-the-roll detail activity provider; it completes the trio with the two fields above, each
   * tied to its own SchoolModule contributor.
   */
  private Provider<SchoolModule_ContributeCallTheRollDetailActivityInjector.CallTheRollDetailActivitySubcomponent.Factory>
      callTheRollDetailActivitySubcomponentFactoryProvider;

  /**
   * Factory source for the adviser course fragment, the first of four adviser fragment providers
   * declared in sequence.
   */
  private Provider<SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent.Factory>
      adviserCourseFragmentSubcomponentFactoryProvider;

  /**
   * Serves the adviser mine fragment; like the other adviser fields, its factory is built only on
   * demand.
   */
  private Provider<SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent.Factory>
      adviserMineFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the adviser message fragment factory, tied to
   * SchoolModule_ContributeAdviserMsgFragmentInjector.
   */
  private Provider<SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent.Factory>
      adviserMsgFragmentSubcomponentFactoryProvider;

  /**
   * Adviser recruit fragment provider, the last of the four adviser fragment fields; no two of
   * them return the same factory object.
   */
  private Provider<SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent.Factory>
      adviserRecruitFragmentSubcomponentFactoryProvider;

  /**
   * Supplies the course evaluation activity's factory; it is assigned in initialize along with the
   * other SchoolModule screens.
   */
  private Provider<SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent.Factory>
      courseEvaluationActivitySubcomponentFactoryProvider;

  /**
   * Provider for the add-chapter activity factory; it is separate from the add-video provider
   * below even though both serve course editing screens.
   */
  private Provider<SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent.Factory>
      addChapterActivitySubcomponentFactoryProvider;

  /**
   * Serves the add-video activity; two get() calls give two unequal factory references.
   */
  private Provider<SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent.Factory>
      addVideoActivitySubcomponentFactoryProvider;

  /**
   * Correcting activity provider; it is kept apart from the stay-correcting screen, whose provider
   * initialize also assigns.
   */
  private Provider<SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent.Factory>
      correctingActivitySubcomponentFactoryProvider;

  /**
   * First StudyModule-typed field declared here: it supplies the class feedback activity's
   * factory.
   */
  private Provider<StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent.Factory>
      classFeedbackActivitySubcomponentFactoryProvider;

  /**
   * Course schedule activity provider; it is distinct from the my-course-schedule screen, which
   * initialize assigns separately.
   */
  private Provider<StudyModule_ContributeCourseScheduleActivityInjector.CourseScheduleActivitySubcomponent.Factory>
      courseScheduleActivitySubcomponentFactoryProvider;

  /**
   * Builds a new DispatchingAndroidInjector on every call rather than keeping one. All entries
   * come from the class-keyed map, and the empty second map means no screen can be registered by
   * class-name string. The dagger.android dispatcher looks up the factory for an instance's exact
   * class, so a subclass of a registered screen has no entry of its own.
   */
  private DispatchingAndroidInjector<Object>
      getDispatchingAndroidInjectorOfObject() {
    // Argument order matters: the first parameter is the Class-keyed map and the second the
    // String-keyed one, so swapping them would not type-check.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Assigns one anonymous Provider to each screen's field. No provider reads another field, so
   * each assignment stands alone and reordering them changes nothing. It must run before any code
   * reads these fields, since until then they hold Java's default null.
   */
  private void initialize(final BaseApp baseAppParam) {
    // The splash screen gets the first provider; being an anonymous inner class created in an
    // instance method, it keeps a reference to this component.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Factory
              get() {
            // A new factory is allocated on every call, so callers must not rely on identity, e.g.
            // get() == get() is false.
            return new SplashActivitySubcomponentFactory();
          }
        };
    // Advertising activity provider; the generic type spans several source lines but names the
    // same nested Factory as its declared field.
    this.advertisingActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeAdvertisingActivityInjector.AdvertisingActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeAdvertisingActivityInjector.
              AdvertisingActivitySubcomponent.Factory
              get() {
            // No state is passed in: the factory is built with a no-argument constructor each
            // time.
            return new AdvertisingActivitySubcomponentFactory();
          }
        };
    // Main teacher activity entry; its factory is kept apart from the plain main activity's, which
    // is assigned further down.
    this.mainTeacherActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeMainTeacherActivityInjector.MainTeacherActivitySubcomponent
                  .Factory
              get() {
            return new MainTeacherActivitySubcomponentFactory();
          }
        };
    // Index fragment provider; the follow, recommend, class, teacher and info fragments that
    // follow each receive their own.
    this.indexFragmentSubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Factory
              get() {
            return new IndexFragmentSubcomponentFactory();
          }
        };
    // Follow fragment provider; calling it has no effect on the index fragment's provider or on
    // any other field.
    this.indexFollowFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeIndexFollowFragmentInjector.IndexFollowFragmentSubcomponent
                  .Factory
              get() {
            return new IndexFollowFragmentSubcomponentFactory();
          }
        };
    // Recommend fragment provider; the nested type name is split across lines only for width, and
    // the type is unchanged.
    this.indexRecommendFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeIndexRecommendFragmentInjector.IndexRecommendFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeIndexRecommendFragmentInjector
                  .IndexRecommendFragmentSubcomponent.Factory
              get() {
            return new IndexRecommendFragmentSubcomponentFactory();
          }
        };
    // Class fragment entry from IndexModule; it is not the StudyModule teacher class fragment
    // assigned later.
    this.indexClassFragmentSubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeIndexClassFragmentInjector.IndexClassFragmentSubcomponent
                  .Factory
              get() {
            return new IndexClassFragmentSubcomponentFactory();
          }
        };
    // Teacher fragment provider for the index screens; it is separate from the search teacher
    // fragment's provider below.
    this.indexTeacherFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeIndexTeacherFragmentInjector.IndexTeacherFragmentSubcomponent
                  .Factory
              get() {
            return new IndexTeacherFragmentSubcomponentFactory();
          }
        };
    // Info fragment provider, the last of the index fragment group.
    this.indexInfoFragmentSubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeIndexInfoFragmentInjector.IndexInfoFragmentSubcomponent
                  .Factory
              get() {
            return new IndexInfoFragmentSubcomponentFactory();
          }
        };
    // Dynamic activity provider, assigned to the field declared above; once this runs, that field
    // is no longer null.
    this.dynamicActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeDynamicActivityInjector.DynamicActivitySubcomponent.Factory
              get() {
            return new DynamicActivitySubcomponentFactory();
          }
        };
    // News detail activity provider; the video variant follows with its own factory type.
    this.newsDetailActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeNewsDetailActivityInjector.NewsDetailActivitySubcomponent
                  .Factory
              get() {
            return new NewsDetailActivitySubcomponentFactory();
          }
        };
    // Video news detail activity provider; it keeps a factory type of its own, separate from the
    // news detail one.
    this.videoNewsDetailActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeVideoNewsDetailActivityInjector.VideoNewsDetailActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeVideoNewsDetailActivityInjector
                  .VideoNewsDetailActivitySubcomponent.Factory
              get() {
            return new VideoNewsDetailActivitySubcomponentFactory();
          }
        };
    // Preferential class activity provider; every get() gives a factory that the caller owns
    // alone.
    this.preferentialClassActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributePreferentialClassActivityInjector
                .PreferentialClassActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributePreferentialClassActivityInjector
                  .PreferentialClassActivitySubcomponent.Factory
              get() {
            return new PreferentialClassActivitySubcomponentFactory();
          }
        };
    // Search activity provider; it heads the group of search screens and fragments that follows.
    this.searchActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory
              get() {
            return new SearchActivitySubcomponentFactory();
          }
        };
    // Search result activity provider; the eight search fragment providers after it each have a
    // distinct contributor type.
    this.searchResultActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchResultActivityInjector.SearchResultActivitySubcomponent
                  .Factory
              get() {
            return new SearchResultActivitySubcomponentFactory();
          }
        };
    // Teacher search fragment provider, first of the search fragment set.
    this.searchTeacherFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchTeacherFragmentInjector.SearchTeacherFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchTeacherFragmentInjector
                  .SearchTeacherFragmentSubcomponent.Factory
              get() {
            return new SearchTeacherFragmentSubcomponentFactory();
          }
        };
    // Brand search fragment provider; it returns its own factory and shares nothing with the brand
    // detail or brand list screens.
    this.searchBrandFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchBrandFragmentInjector.SearchBrandFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchBrandFragmentInjector
                  .SearchBrandFragmentSubcomponent.Factory
              get() {
            return new SearchBrandFragmentSubcomponentFactory();
          }
        };
    // Course search fragment provider from IndexModule; the SchoolModule search course activity
    // has a separate one.
    this.searchCourseFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchCourseFragmentInjector.SearchCourseFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchCourseFragmentInjector
                  .SearchCourseFragmentSubcomponent.Factory
              get() {
            return new SearchCourseFragmentSubcomponentFactory();
          }
        };
    // Multiple-result search fragment provider; it is built like the rest, with no extra
    // parameters.
    this.searchMultipleFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchMultipleFragmentInjector.SearchMultipleFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchMultipleFragmentInjector
                  .SearchMultipleFragmentSubcomponent.Factory
              get() {
            return new SearchMultipleFragmentSubcomponentFactory();
          }
        };
    // News search fragment provider.
    this.searchNewsFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchNewsFragmentInjector.SearchNewsFragmentSubcomponent
                  .Factory
              get() {
            return new SearchNewsFragmentSubcomponentFactory();
          }
        };
    // School search fragment provider; it is unrelated to the school fragment and school detail
    // providers assigned later.
    this.searchSchoolFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchSchoolFragmentInjector.SearchSchoolFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchSchoolFragmentInjector
                  .SearchSchoolFragmentSubcomponent.Factory
              get() {
            return new SearchSchoolFragmentSubcomponentFactory();
          }
        };
    // Student search fragment provider, the last of the search fragments.
    this.searchStudentFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSearchStudentFragmentInjector.SearchStudentFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSearchStudentFragmentInjector
                  .SearchStudentFragmentSubcomponent.Factory
              get() {
            return new SearchStudentFragmentSubcomponentFactory();
          }
        };
    // Brand detail activity provider; this fills the field declared near the top of the class.
    this.brandDetailActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeBrandDetailActivityInjector.BrandDetailActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeBrandDetailActivityInjector
                  .BrandDetailActivitySubcomponent.Factory
              get() {
            return new BrandDetailActivitySubcomponentFactory();
          }
        };
    // School category activity provider from IndexModule; it is distinct from the SchoolModule
    // all-category and education-category screens.
    this.schoolCategoryActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeSchoolCategoryActivityInjector.SchoolCategoryActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeSchoolCategoryActivityInjector
                  .SchoolCategoryActivitySubcomponent.Factory
              get() {
            return new SchoolCategoryActivitySubcomponentFactory();
          }
        };
    // Brand school list fragment entry, filling its declared field; its activity counterpart is
    // the next assignment.
    this.brandSchoolListFragmentSubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeBrandSchoolListFragmentInjector.BrandSchoolListFragmentSubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeBrandSchoolListFragmentInjector
                  .BrandSchoolListFragmentSubcomponent.Factory
              get() {
            return new BrandSchoolListFragmentSubcomponentFactory();
          }
        };
    // Brand school list activity entry; both halves of the pair must be assigned for either
    // screen's field to be non-null.
    this.brandSchoolListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeBrandSchoolListActivityInjector
                .BrandSchoolListActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributeBrandSchoolListActivityInjector
                  .BrandSchoolListActivitySubcomponent.Factory
              get() {
            return new BrandSchoolListActivitySubcomponentFactory();
          }
        };
    // Brand list activity provider, assigned to its declared field.
    this.brandListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeBrandListActivityInjector.BrandListActivitySubcomponent
                  .Factory
              get() {
            return new BrandListActivitySubcomponentFactory();
          }
        };
    // News list activity provider; the appoint-list variant follows with its own factory.
    this.newsListActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeNewsListActivityInjector.NewsListActivitySubcomponent
                  .Factory
              get() {
            return new NewsListActivitySubcomponentFactory();
          }
        };
    // News appoint list activity provider.
    this.newsAppointListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeNewsAppointListActivityInjector
                .NewsAppointListActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributeNewsAppointListActivityInjector
                  .NewsAppointListActivitySubcomponent.Factory
              get() {
            return new NewsAppointListActivitySubcomponentFactory();
          }
        };
    // Dynamic list activity provider, filling its declared field; it is independent of the dynamic
    // activity entry above.
    this.dynamicListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeDynamicListActivityInjector.DynamicListActivitySubcomponent
                  .Factory
              get() {
            return new DynamicListActivitySubcomponentFactory();
          }
        };
    // Dynamic publish activity provider; each call allocates a new factory.
    this.dynamicPublishActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeDynamicPublishActivityInjector.DynamicPublishActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeDynamicPublishActivityInjector
                  .DynamicPublishActivitySubcomponent.Factory
              get() {
            return new DynamicPublishActivitySubcomponentFactory();
          }
        };
    // School map activity provider.
    this.schoolMapActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeSchoolMapActivityInjector.SchoolMapActivitySubcomponent
                  .Factory
              get() {
            return new SchoolMapActivitySubcomponentFactory();
          }
        };
    // Course detail activity provider; it fills the declared courseDetail field.
    this.courseDetailActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeCourseDetailActivityInjector.CourseDetailActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeCourseDetailActivityInjector
                  .CourseDetailActivitySubcomponent.Factory
              get() {
            return new CourseDetailActivitySubcomponentFactory();
          }
        };
    // Course detail try activity provider, filling the other half of the course detail pair.
    this.courseDetailTryActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeCourseDetailTryActivityInjector
                .CourseDetailTryActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributeCourseDetailTryActivityInjector
                  .CourseDetailTryActivitySubcomponent.Factory
              get() {
            return new CourseDetailTryActivitySubcomponentFactory();
          }
        };
    // Teach course detail activity provider; this is a separate screen from the course detail ones
    // above.
    this.teachCourseDetailActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeTeachCourseDetailActivityInjector
                .TeachCourseDetailActivitySubcomponent.Factory>() {
          @Override
          public IndexModule_ContributeTeachCourseDetailActivityInjector
                  .TeachCourseDetailActivitySubcomponent.Factory
              get() {
            return new TeachCourseDetailActivitySubcomponentFactory();
          }
        };
    // Teacher list activity provider.
    this.teacherListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeTeacherListActivityInjector.TeacherListActivitySubcomponent
                  .Factory
              get() {
            return new TeacherListActivitySubcomponentFactory();
          }
        };
    // Course list activity provider, filling its declared field.
    this.courseListActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeCourseListActivityInjector.CourseListActivitySubcomponent
                  .Factory
              get() {
            return new CourseListActivitySubcomponentFactory();
          }
        };
    // Main activity provider; its one-line signature differs only in layout from the multi-line
    // ones around it.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    // EditImGroupActivity provider, filling its declared field.
    this.editImGroupActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeEditImGroupActivityInjector.EditImGroupActivitySubcomponent
                  .Factory
              get() {
            return new EditImGroupActivitySubcomponentFactory();
          }
        };
    // Scan activity provider.
    this.scanActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeScanActivityInjector.ScanActivitySubcomponent.Factory get() {
            return new ScanActivitySubcomponentFactory();
          }
        };
    // Approve activity provider, filling its declared field.
    this.approveActivitySubcomponentFactoryProvider =
        new Provider<IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent
            .Factory>() {
          @Override
          public IndexModule_ContributeApproveActivityInjector.ApproveActivitySubcomponent.Factory
              get() {
            return new ApproveActivitySubcomponentFactory();
          }
        };
    // Certificate activity provider; this is the last IndexModule screen assigned before the
    // SchoolModule group starts.
    this.certificateActivitySubcomponentFactoryProvider =
        new Provider<
            IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent
                .Factory>() {
          @Override
          public IndexModule_ContributeCertificateActivityInjector.CertificateActivitySubcomponent
                  .Factory
              get() {
            return new CertificateActivitySubcomponentFactory();
          }
        };
    // School fragment provider, first of the SchoolModule assignments.
    this.schoolFragmentSubcomponentFactoryProvider =
        new Provider<SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent
            .Factory>() {
          @Override
          public SchoolModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Factory
              get() {
            return new SchoolFragmentSubcomponentFactory();
          }
        };
    // All-category activity provider; this fills the first SchoolModule field declared above.
    this.allCategoryActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAllCategoryActivityInjector.AllCategoryActivitySubcomponent
                  .Factory
              get() {
            return new AllCategoryActivitySubcomponentFactory();
          }
        };
    // Education category activity provider.
    this.educationCategoryActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeEducationCategoryActivityInjector
                .EducationCategoryActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeEducationCategoryActivityInjector
                  .EducationCategoryActivitySubcomponent.Factory
              get() {
            return new EducationCategoryActivitySubcomponentFactory();
          }
        };
    // School detail activity provider.
    this.schoolDetailActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSchoolDetailActivityInjector.SchoolDetailActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSchoolDetailActivityInjector
                  .SchoolDetailActivitySubcomponent.Factory
              get() {
            return new SchoolDetailActivitySubcomponentFactory();
          }
        };
    // Call-the-roll activity provider, filling its declared field.
    this.callTheRollActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeCallTheRollActivityInjector.CallTheRollActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeCallTheRollActivityInjector
                  .CallTheRollActivitySubcomponent.Factory
              get() {
            return new CallTheRollActivitySubcomponentFactory();
          }
        };
    // Call-the-roll record activity provider; it is not the StudyModule roll-call record screen
    // assigned later, which has its own contributor type.
    this.callTheRollRecordActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeCallTheRollRecordActivityInjector
                .CallTheRollRecordActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeCallTheRollRecordActivityInjector
                  .CallTheRollRecordActivitySubcomponent.Factory
              get() {
            return new CallTheRollRecordActivitySubcomponentFactory();
          }
        };
    // Student class activity provider, placed between two call-the-roll entries; its position has
    // no effect.
    this.studentClassActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeStudentClassActivityInjector.StudentClassActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeStudentClassActivityInjector
                  .StudentClassActivitySubcomponent.Factory
              get() {
            return new StudentClassActivitySubcomponentFactory();
          }
        };
    // Call-the-roll detail activity provider, completing the declared trio.
    this.callTheRollDetailActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeCallTheRollDetailActivityInjector
                .CallTheRollDetailActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeCallTheRollDetailActivityInjector
                  .CallTheRollDetailActivitySubcomponent.Factory
              get() {
            return new CallTheRollDetailActivitySubcomponentFactory();
          }
        };
    // Adviser course fragment provider; with the three that follow, it fills the adviser fragment
    // fields.
    this.adviserCourseFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAdviserCourseFragmentInjector.AdviserCourseFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAdviserCourseFragmentInjector
                  .AdviserCourseFragmentSubcomponent.Factory
              get() {
            return new AdviserCourseFragmentSubcomponentFactory();
          }
        };
    // Adviser mine fragment provider.
    this.adviserMineFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAdviserMineFragmentInjector.AdviserMineFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAdviserMineFragmentInjector
                  .AdviserMineFragmentSubcomponent.Factory
              get() {
            return new AdviserMineFragmentSubcomponentFactory();
          }
        };
    // Adviser message fragment provider.
    this.adviserMsgFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAdviserMsgFragmentInjector.AdviserMsgFragmentSubcomponent
                  .Factory
              get() {
            return new AdviserMsgFragmentSubcomponentFactory();
          }
        };
    // Adviser recruit fragment provider; after this, all four adviser fragment fields are
    // non-null.
    this.adviserRecruitFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAdviserRecruitFragmentInjector.AdviserRecruitFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAdviserRecruitFragmentInjector
                  .AdviserRecruitFragmentSubcomponent.Factory
              get() {
            return new AdviserRecruitFragmentSubcomponentFactory();
          }
        };
    // Main adviser activity provider; it is separate from the main and main teacher activities
    // assigned earlier.
    this.mainAdviserActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeMainAdviserActivityInjector.MainAdviserActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeMainAdviserActivityInjector
                  .MainAdviserActivitySubcomponent.Factory
              get() {
            return new MainAdviserActivitySubcomponentFactory();
          }
        };
    // Search course activity provider from SchoolModule.
    this.searchCourseActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSearchCourseActivityInjector.SearchCourseActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSearchCourseActivityInjector
                  .SearchCourseActivitySubcomponent.Factory
              get() {
            return new SearchCourseActivitySubcomponentFactory();
          }
        };
    // Search course result activity provider; it pairs with the entry above, but each has its own
    // factory type.
    this.searchCourseResultActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSearchCourseResultActivityInjector
                .SearchCourseResultActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeSearchCourseResultActivityInjector
                  .SearchCourseResultActivitySubcomponent.Factory
              get() {
            return new SearchCourseResultActivitySubcomponentFactory();
          }
        };
    // Teacher homework activity provider.
    this.teacherHomeWorkActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeTeacherHomeWorkActivityInjector
                .TeacherHomeWorkActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeTeacherHomeWorkActivityInjector
                  .TeacherHomeWorkActivitySubcomponent.Factory
              get() {
            return new TeacherHomeWorkActivitySubcomponentFactory();
          }
        };
    // Work detail activity provider.
    this.workDetailActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeWorkDetailActivityInjector.WorkDetailActivitySubcomponent
                  .Factory
              get() {
            return new WorkDetailActivitySubcomponentFactory();
          }
        };
    // Job library activity provider.
    this.jobLibraryActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeJobLibraryActivityInjector.JobLibraryActivitySubcomponent
                  .Factory
              get() {
            return new JobLibraryActivitySubcomponentFactory();
          }
        };
    // Immediately activity provider; the name is kept as declared by its contributor type.
    this.immediatelyActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeImmediatelyActivityInjector.ImmediatelyActivitySubcomponent
                  .Factory
              get() {
            return new ImmediatelyActivitySubcomponentFactory();
          }
        };
    // Course evaluation activity provider, filling its declared field.
    this.courseEvaluationActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeCourseEvaluationActivityInjector
                .CourseEvaluationActivitySubcomponent.Factory>() {
          @Override
          public SchoolModule_ContributeCourseEvaluationActivityInjector
                  .CourseEvaluationActivitySubcomponent.Factory
              get() {
            return new CourseEvaluationActivitySubcomponentFactory();
          }
        };
    // Editor course activity provider; the edit-title, edit-detail and edit-directory screens
    // below each get their own.
    this.editorCourseActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeEditorCourseActivityInjector
                  .EditorCourseActivitySubcomponent.Factory
              get() {
            return new EditorCourseActivitySubcomponentFactory();
          }
        };
    // Edit course title activity provider.
    this.editCourseTitleActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeEditCourseTitleActivityInjector
                  .EditCourseTitleActivitySubcomponent.Factory
              get() {
            return new EditCourseTitleActivitySubcomponentFactory();
          }
        };
    // Subjects activity provider; Subjects2 and Subjects3 that follow are distinct types with
    // separate factories.
    this.subjectsActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent
                  .Factory
              get() {
            return new SubjectsActivitySubcomponentFactory();
          }
        };
    // Subjects2 activity provider.
    this.subjects2ActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent
                  .Factory
              get() {
            return new Subjects2ActivitySubcomponentFactory();
          }
        };
    // Subjects3 activity provider.
    this.subjects3ActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent
                  .Factory
              get() {
            return new Subjects3ActivitySubcomponentFactory();
          }
        };
    // SubmitStu fragment provider.
    this.submitStuFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent
                  .Factory
              get() {
            return new SubmitStuFragmentSubcomponentFactory();
          }
        };
    // Teacher online fragment provider; it is unrelated to the StudyModule online activity
    // assigned last.
    this.teacherOnLineFragmentSubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeTeacherOnLineFragmentInjector.TeacherOnLineFragmentSubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeTeacherOnLineFragmentInjector
                  .TeacherOnLineFragmentSubcomponent.Factory
              get() {
            return new TeacherOnLineFragmentSubcomponentFactory();
          }
        };
    // Edit course detail activity provider.
    this.editCourseDetailActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeEditCourseDetailActivityInjector
                  .EditCourseDetailActivitySubcomponent.Factory
              get() {
            return new EditCourseDetailActivitySubcomponentFactory();
          }
        };
    // Edit directory activity provider.
    this.editDirectoryActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeEditDirectoryActivityInjector
                  .EditDirectoryActivitySubcomponent.Factory
              get() {
            return new EditDirectoryActivitySubcomponentFactory();
          }
        };
    // Add chapter activity provider, filling its declared field.
    this.addChapterActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeAddChapterActivityInjector.AddChapterActivitySubcomponent
                  .Factory
              get() {
            return new AddChapterActivitySubcomponentFactory();
          }
        };
    // Add video activity provider, filling its declared field.
    this.addVideoActivitySubcomponentFactoryProvider =
        new Provider<SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent
            .Factory>() {
          @Override
          public SchoolModule_ContributeAddVideoActivityInjector.AddVideoActivitySubcomponent
                  .Factory
              get() {
            return new AddVideoActivitySubcomponentFactory();
          }
        };
    // Correcting activity provider, filling its declared field.
    this.correctingActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeCorrectingActivityInjector.CorrectingActivitySubcomponent
                  .Factory
              get() {
            return new CorrectingActivitySubcomponentFactory();
          }
        };
    // Sales record activity provider.
    this.salesRecordActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeSalesRecordActivityInjector.SalesRecordActivitySubcomponent
                  .Factory
              get() {
            return new SalesRecordActivitySubcomponentFactory();
          }
        };
    // Order activity provider; the order fragment that follows has a separate factory.
    this.orderActivitySubcomponentFactoryProvider =
        new Provider<SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent
            .Factory>() {
          @Override
          public SchoolModule_ContributeOrderActivityInjector.OrderActivitySubcomponent.Factory
              get() {
            return new OrderActivitySubcomponentFactory();
          }
        };
    // Order fragment provider.
    this.orderFragmentSubcomponentFactoryProvider =
        new Provider<SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent
            .Factory>() {
          @Override
          public SchoolModule_ContributeOrderFragmentInjector.OrderFragmentSubcomponent.Factory
              get() {
            return new OrderFragmentSubcomponentFactory();
          }
        };
    // Stay decorate activity provider.
    this.stayDecorateActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeStayDecorateActivityInjector.StayDecorateActivitySubcomponent
                  .Factory
              get() {
            return new StayDecorateActivitySubcomponentFactory();
          }
        };
    // Stay correcting activity provider; it is kept apart from the correcting activity above.
    this.stayCorrectingActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeStayCorrectingActivityInjector.StayCorrectingActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeStayCorrectingActivityInjector
                  .StayCorrectingActivitySubcomponent.Factory
              get() {
            return new StayCorrectingActivitySubcomponentFactory();
          }
        };
    // Replace order activity provider.
    this.replaceOrderActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeReplaceOrderActivityInjector.ReplaceOrderActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeReplaceOrderActivityInjector
                  .ReplaceOrderActivitySubcomponent.Factory
              get() {
            return new ReplaceOrderActivitySubcomponentFactory();
          }
        };
    // Perfect order activity provider.
    this.perfectOrderActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributePerfectOrderActivityInjector.PerfectOrderActivitySubcomponent
                  .Factory
              get() {
            return new PerfectOrderActivitySubcomponentFactory();
          }
        };
    // Online details activity provider, the last SchoolModule entry.
    this.onlineDetailsActivitySubcomponentFactoryProvider =
        new Provider<
            SchoolModule_ContributeOnlineDetailsActivityInjector.OnlineDetailsActivitySubcomponent
                .Factory>() {
          @Override
          public SchoolModule_ContributeOnlineDetailsActivityInjector
                  .OnlineDetailsActivitySubcomponent.Factory
              get() {
            return new OnlineDetailsActivitySubcomponentFactory();
          }
        };
    // Study fragment provider, first of the StudyModule assignments.
    this.studyFragmentSubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent
            .Factory>() {
          @Override
          public StudyModule_ContributeStudyFragmentInjector.StudyFragmentSubcomponent.Factory
              get() {
            return new StudyFragmentSubcomponentFactory();
          }
        };
    // Teacher detail activity provider.
    this.teacherDetailActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeacherDetailActivityInjector.TeacherDetailActivitySubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeacherDetailActivityInjector
                  .TeacherDetailActivitySubcomponent.Factory
              get() {
            return new TeacherDetailActivitySubcomponentFactory();
          }
        };
    // Student detail activity provider.
    this.studentDetailActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeStudentDetailActivityInjector.StudentDetailActivitySubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeStudentDetailActivityInjector
                  .StudentDetailActivitySubcomponent.Factory
              get() {
            return new StudentDetailActivitySubcomponentFactory();
          }
        };
    // My course activity provider; the class, class detail, schedule and calendar variants each
    // have their own.
    this.myCourseActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent
            .Factory>() {
          @Override
          public StudyModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.Factory
              get() {
            return new MyCourseActivitySubcomponentFactory();
          }
        };
    // My course class activity provider.
    this.myCourseClassActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeMyCourseClassActivityInjector.MyCourseClassActivitySubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeMyCourseClassActivityInjector
                  .MyCourseClassActivitySubcomponent.Factory
              get() {
            return new MyCourseClassActivitySubcomponentFactory();
          }
        };
    // My course class detail activity provider.
    this.myCourseClassDetailActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeMyCourseClassDetailActivityInjector
                .MyCourseClassDetailActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMyCourseClassDetailActivityInjector
                  .MyCourseClassDetailActivitySubcomponent.Factory
              get() {
            return new MyCourseClassDetailActivitySubcomponentFactory();
          }
        };
    // Class feedback activity provider, filling its declared field.
    this.classFeedbackActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeClassFeedbackActivityInjector.ClassFeedbackActivitySubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeClassFeedbackActivityInjector
                  .ClassFeedbackActivitySubcomponent.Factory
              get() {
            return new ClassFeedbackActivitySubcomponentFactory();
          }
        };
    // Roll call record activity provider from StudyModule.
    this.rollCallRecordActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeRollCallRecordActivityInjector.RollCallRecordActivitySubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeRollCallRecordActivityInjector
                  .RollCallRecordActivitySubcomponent.Factory
              get() {
            return new RollCallRecordActivitySubcomponentFactory();
          }
        };
    // Course schedule activity provider, filling the last declared field; after this line every
    // declared provider field is non-null.
    this.courseScheduleActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeCourseScheduleActivityInjector
                .CourseScheduleActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeCourseScheduleActivityInjector
                  .CourseScheduleActivitySubcomponent.Factory
              get() {
            return new CourseScheduleActivitySubcomponentFactory();
          }
        };
    // Teacher class fragment provider; the teacher course, teach offline, teacher mine and
    // teaching fragments follow.
    this.teacherClassFragmentSubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeacherClassFragmentInjector.TeacherClassFragmentSubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeacherClassFragmentInjector
                  .TeacherClassFragmentSubcomponent.Factory
              get() {
            return new TeacherClassFragmentSubcomponentFactory();
          }
        };
    // Teacher course fragment provider.
    this.teacherCourseFragmentSubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeacherCourseFragmentInjector.TeacherCourseFragmentSubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeacherCourseFragmentInjector
                  .TeacherCourseFragmentSubcomponent.Factory
              get() {
            return new TeacherCourseFragmentSubcomponentFactory();
          }
        };
    // Teach offline fragment provider.
    this.teachOfflineFragmentSubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeachOfflineFragmentInjector.TeachOfflineFragmentSubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeachOfflineFragmentInjector
                  .TeachOfflineFragmentSubcomponent.Factory
              get() {
            return new TeachOfflineFragmentSubcomponentFactory();
          }
        };
    // Teacher mine fragment provider.
    this.teacherMineFragmentSubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeacherMineFragmentInjector.TeacherMineFragmentSubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeacherMineFragmentInjector
                  .TeacherMineFragmentSubcomponent.Factory
              get() {
            return new TeacherMineFragmentSubcomponentFactory();
          }
        };
    // Teaching fragment provider.
    this.teachingFragmentSubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent
                .Factory>() {
          @Override
          public StudyModule_ContributeTeachingFragmentInjector.TeachingFragmentSubcomponent
                  .Factory
              get() {
            return new TeachingFragmentSubcomponentFactory();
          }
        };
    // My course schedule activity provider; it is separate from the course schedule activity
    // assigned above.
    this.myCourseScheduleActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeMyCourseScheduleActivityInjector
                .MyCourseScheduleActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMyCourseScheduleActivityInjector
                  .MyCourseScheduleActivitySubcomponent.Factory
              get() {
            return new MyCourseScheduleActivitySubcomponentFactory();
          }
        };
    // My course schedule calendar activity provider.
    this.myCourseScheduleCalendarActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeMyCourseScheduleCalendarActivityInjector
                .MyCourseScheduleCalendarActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeMyCourseScheduleCalendarActivityInjector
                  .MyCourseScheduleCalendarActivitySubcomponent.Factory
              get() {
            return new MyCourseScheduleCalendarActivitySubcomponentFactory();
          }
        };
    // Teacher class detail activity provider.
    this.teacherClassDetailActivitySubcomponentFactoryProvider =
        new Provider<
            StudyModule_ContributeTeacherClassDetailActivityInjector
                .TeacherClassDetailActivitySubcomponent.Factory>() {
          @Override
          public StudyModule_ContributeTeacherClassDetailActivityInjector
                  .TeacherClassDetailActivitySubcomponent.Factory
              get() {
            return new TeacherClassDetailActivitySubcomponentFactory();
          }
        };
    // Online activity provider, the final assignment; once it returns, initialize has set every
    // provider field.
    this.onLineActivitySubcomponentFactoryProvider =
        new Provider<StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent
            .Factory>() {
          @Override
          public StudyModule_ContributeOnLineActivityInjector.OnLineActivitySubcomponent.Factory
              get() {
            // Like every other provider here, this allocates a new factory on each get() and keeps
            // no reference to it.
            return new OnLineActivitySubcomponentFactory();
          }
        };
  }
}
