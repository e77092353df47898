/*
 * Registers one Dagger subcomponent for each listed activity and fragment. The methods are never
 * called; Dagger reads their annotations at compile time. Each generated subcomponent is a child
 * of AppComponent and carries ActivityScope. Its factory is put into a map keyed by the returned
 * class, and AndroidInjectionModule turns that map into the dispatching injector. That injector
 * looks up the exact runtime class of the instance, so injecting a class with no entry here or in
 * a sibling module fails. Inside its subcomponent, the instance being injected is itself bound,
 * alongside everything AppComponent offers.
 */
package com.veldavio.studyinnicesch.injection.module

import com.veldavio.studyinnicesch.fragment.BrandSchoolListFragment
import com.veldavio.studyinnicesch.fragment.IndexClassFragment
import com.veldavio.studyinnicesch.fragment.IndexFollowFragment
import com.veldavio.studyinnicesch.fragment.IndexFragment
import com.veldavio.studyinnicesch.fragment.IndexInfoFragment
import com.veldavio.studyinnicesch.fragment.IndexRecommendFragment
import com.veldavio.studyinnicesch.fragment.IndexTeacherFragment
import com.veldavio.studyinnicesch.fragment.SearchBrandFragment
import com.veldavio.studyinnicesch.fragment.SearchCourseFragment
import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment
import com.veldavio.studyinnicesch.fragment.SearchNewsFragment
import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment
import com.veldavio.studyinnicesch.fragment.SearchStudentFragment
import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment
import com.veldavio.studyinnicesch.injection.scope.ActivityScope
import com.veldavio.studyinnicesch.ui.AdvertisingActivity
import com.veldavio.studyinnicesch.ui.ApproveActivity
import com.veldavio.studyinnicesch.ui.CertificateActivity
import com.veldavio.studyinnicesch.ui.EditImGroupActivity
import com.veldavio.studyinnicesch.ui.ScanActivity
import com.veldavio.studyinnicesch.ui.SplashActivity
import com.veldavio.studyinnicesch.ui.student.BrandDetailActivity
import com.veldavio.studyinnicesch.ui.student.BrandListActivity
import com.veldavio.studyinnicesch.ui.student.BrandSchoolListActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailActivity
import com.veldavio.studyinnicesch.ui.student.CourseDetailTryActivity
import com.veldavio.studyinnicesch.ui.student.CourseListActivity
import com.veldavio.studyinnicesch.ui.student.DynamicActivity
import com.veldavio.studyinnicesch.ui.student.DynamicListActivity
import com.veldavio.studyinnicesch.ui.student.DynamicPublishActivity
import com.veldavio.studyinnicesch.ui.student.MainActivity
import com.veldavio.studyinnicesch.ui.student.NewsAppointListActivity
import com.veldavio.studyinnicesch.ui.student.NewsDetailActivity
import com.veldavio.studyinnicesch.ui.student.NewsListActivity
import com.veldavio.studyinnicesch.ui.student.PreferentialClassActivity
import com.veldavio.studyinnicesch.ui.student.SchoolCategoryActivity
import com.veldavio.studyinnicesch.ui.student.SchoolMapActivity
import com.veldavio.studyinnicesch.ui.student.SearchActivity
import com.veldavio.studyinnicesch.ui.student.SearchResultActivity
import com.veldavio.studyinnicesch.ui.student.TeacherListActivity
import com.veldavio.studyinnicesch.ui.student.VideoNewsDetailActivity
import com.veldavio.studyinnicesch.ui.teacher.MainTeacherActivity
import com.veldavio.studyinnicesch.ui.teacher.TeachCourseDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 需要注入的页面，都写作ContributesAndroidInjector.
 */
@Module
abstract class IndexModule {
    /**
     * @ActivityScope 自定义作用域
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexFollowFragmentInjector(): IndexFollowFragment

    /**
     * Fragments get the same ActivityScope as activities, but each fragment instance gets its own
     * subcomponent. An ActivityScope binding is therefore built once per fragment instance and is
     * not shared with the hosting activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexFragmentInjector(): IndexFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexTeacherFragmentInjector(): IndexTeacherFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexInfoFragmentInjector(): IndexInfoFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexClassFragmentInjector(): IndexClassFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeIndexRecommendFragmentInjector(): IndexRecommendFragment

    /**
     * 修饰Activity
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCourseListActivityInjector(): CourseListActivity

    /**
     * The map key is the exact class, so a subclass of CourseDetailActivity gets no injector from
     * this entry and needs its own method, as each class listed here has.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCourseDetailActivityInjector(): CourseDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCourseDetailTryActivityInjector(): CourseDetailTryActivity

    /**
     * A class from the ui.teacher package sits in this module too. Grouping has no effect on the
     * graph, since all five included modules feed the same single map in AppComponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeachCourseDetailActivityInjector(): TeachCourseDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchResultActivityInjector(): SearchResultActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeDynamicActivityInjector(): DynamicActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeDynamicPublishActivityInjector(): DynamicPublishActivity

    /**
     * Adding a screen means adding one method like this. The method must take no parameters and
     * return a concrete class, or annotation processing rejects it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeEditImGroupActivityInjector(): EditImGroupActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeDynamicListActivityInjector(): DynamicListActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBrandSchoolListActivityInjector(): BrandSchoolListActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeNewsListActivityInjector(): NewsListActivity

    /**
     * The annotation lists no per-entry modules, so this subcomponent can only supply AppComponent
     * bindings, the MainActivity instance itself, and classes Dagger can build from
     * inject-annotated constructors.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMainActivityInjector(): MainActivity

    /**
     * Listing a class twice, here or in any sibling module, makes Dagger report duplicate map keys
     * at compile time, because both entries would share one class key.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeMainTeacherActivityInjector(): MainTeacherActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBrandDetailActivityInjector(): BrandDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBrandListActivityInjector(): BrandListActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeCertificateActivityInjector(): CertificateActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeApproveActivityInjector(): ApproveActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeNewsDetailActivityInjector(): NewsDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeAdvertisingActivityInjector(): AdvertisingActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSchoolCategoryActivityInjector(): SchoolCategoryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeVideoNewsDetailActivityInjector(): VideoNewsDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeBrandSchoolListFragmentInjector(): BrandSchoolListFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeNewsAppointListActivityInjector(): NewsAppointListActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributePreferentialClassActivityInjector(): PreferentialClassActivity

    /**
     * Within one injection, an ActivityScope binding is created on first use and then reused. For
     * example, two injected fields of the same scoped type receive one object, while a second
     * SearchActivity instance receives a new one.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchActivityInjector(): SearchActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeScanActivityInjector(): ScanActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSchoolMapActivityInjector(): SchoolMapActivity

    /**
     * This entry only supplies a factory. Fields of SplashActivity are filled when the activity
     * hands itself to the dispatching injector, and not before.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSplashActivityInjector(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeTeacherListActivityInjector(): TeacherListActivity

    /**
     * The search fragments below each get an injector separate from any activity. A value meant to
     * be shared across them therefore has to come from a Singleton binding in AppComponent.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchMultipleFragmentInjector(): SearchMultipleFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchSchoolFragmentInjector(): SearchSchoolFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchCourseFragmentInjector(): SearchCourseFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchNewsFragmentInjector(): SearchNewsFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchTeacherFragmentInjector(): SearchTeacherFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchStudentFragmentInjector(): SearchStudentFragment

    /**
     * The dispatching injector creates a fragment's subcomponent, injects, and then drops it. Its
     * ActivityScope objects live only as long as the fragment keeps references to them.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeSearchBrandFragmentInjector(): SearchBrandFragment
}
