/*
 * Builds presenters for teacher-side screens and stores them on each activity or fragment. For
 * each screen type, a Factory checks that the screen is non-null and returns a subcomponent. That
 * subcomponent's inject method creates a presenter through its _Factory, gives it the BaseApp held
 * in arg0 as context, and gives it one or more service implementations. Each service is itself
 * created fresh and handed a newly constructed repository. Nothing is cached, so every inject call
 * yields a separate presenter → service → repository chain. The only state reachable from every
 * subcomponent is arg0, read through DaggerAppComponent.this.
 */
package com.veldavio.studyinnicesch.injection.component;

import com.veldavio.base.presenter.view.BasePresenter_MembersInjector;
import com.veldavio.base.ui.activity.BaseMvpActivity_MembersInjector;
import com.veldavio.base.ui.fragment.BaseMvpFragment_MembersInjector;
import com.veldavio.studyinnicesch.common.BaseApp;
import com.veldavio.studyinnicesch.data.repository.IndexRepository;
import com.veldavio.studyinnicesch.data.repository.MineRepository;
import com.veldavio.studyinnicesch.data.repository.StudyRepository;
import com.veldavio.studyinnicesch.fragment.teacher.SubmitStuFragment;
import com.veldavio.studyinnicesch.fragment.teacher.TeacherOnLineFragment;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeCourseEvaluationActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseDetailActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditCourseTitleActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditDirectoryActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeEditorCourseActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects2ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjects3ActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubjectsActivityInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeSubmitStuFragmentInjector;
import com.veldavio.studyinnicesch.injection.module.SchoolModule_ContributeTeacherOnLineFragmentInjector;
import com.veldavio.studyinnicesch.presenter.CourseEvaluationPresenter;
import com.veldavio.studyinnicesch.presenter.CourseEvaluationPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.CourseEvaluationPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EditCourseDetailPresenter;
import com.veldavio.studyinnicesch.presenter.EditCourseDetailPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.EditCourseDetailPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EditCourseTitlePresenter;
import com.veldavio.studyinnicesch.presenter.EditCourseTitlePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.EditCourseTitlePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EditDirectoryPresenter;
import com.veldavio.studyinnicesch.presenter.EditDirectoryPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.EditorCoursePresenter;
import com.veldavio.studyinnicesch.presenter.EditorCoursePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.EditorCoursePresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.SubjectsPresenter;
import com.veldavio.studyinnicesch.presenter.SubjectsPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.SubjectsPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherHomeWorkPresenter_MembersInjector;
import com.veldavio.studyinnicesch.presenter.TeacherOnLinePresenter;
import com.veldavio.studyinnicesch.presenter.TeacherOnLinePresenter_Factory;
import com.veldavio.studyinnicesch.presenter.TeacherOnLinePresenter_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.IndexServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_Factory;
import com.veldavio.studyinnicesch.service.impl.StudyServiceImpl_MembersInjector;
import com.veldavio.studyinnicesch.ui.teacher.CourseEvaluationActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditCourseDetailActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditCourseTitleActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditDirectoryActivity;
import com.veldavio.studyinnicesch.ui.teacher.EditorCourseActivity;
import com.veldavio.studyinnicesch.ui.teacher.Subjects2Activity;
import com.veldavio.studyinnicesch.ui.teacher.Subjects3Activity;
import com.veldavio.studyinnicesch.ui.teacher.SubjectsActivity;
import dagger.internal.Preconditions;

/**
 * Each nested Factory/Impl pair implements the subcomponent interfaces declared inside one
 * SchoolModule_Contribute...Injector type, one pair per screen class, and all pairs are inner
 * classes so they can read arg0.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Application object handed to every presenter as its context via
     * BasePresenter_MembersInjector.injectContext. It is the one value all inner subcomponents
     * have in common, and they reach it through DaggerAppComponent.this rather than holding their
     * own copy.
     */
    private final BaseApp arg0;

    /**
     * Subcomponent for EditDirectoryActivity; its inject path gives the activity an
     * EditDirectoryPresenter whose api comes from a StudyServiceImpl.
     */
    private final class EditDirectoryActivitySubcomponentImpl
            implements SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent {
        /**
         * The activity argument only selects this constructor and is not stored, so the
         * subcomponent keeps no reference to the screen.
         */
        private EditDirectoryActivitySubcomponentImpl(EditDirectoryActivity activity) {
        }

        @Override
        public void inject(EditDirectoryActivity activity) {
            // The activity returned by the private builder is dropped because injection changes
            // the passed instance in place.
            injectEditDirectoryActivity(activity);
        }

        /**
         * Puts a newly constructed StudyRepository into the given service and returns that same
         * instance, so the call can wrap a factory call in one expression.
         */
        private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
            StudyServiceImpl_MembersInjector.injectRepository(instance, new StudyRepository());
            return instance;
        }

        /**
         * Sets context before api, both through generated member injectors, and returns the same
         * presenter object that was passed in.
         */
        private EditDirectoryPresenter injectEditDirectoryPresenter(EditDirectoryPresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            EditDirectoryPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
            return instance;
        }

        /**
         * Stores the presenter in the activity's mPresenter field through the MVP activity base
         * class's injector.
         */
        private EditDirectoryActivity injectEditDirectoryActivity(EditDirectoryActivity instance) {
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditDirectoryPresenter());
            return instance;
        }
    }

    /**
     * Hands out one subcomponent per EditDirectoryActivity; every create call makes a new Impl, so
     * nothing carries over between screen instances.
     */
    private final class EditDirectoryActivitySubcomponentFactory
            implements SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeEditDirectoryActivityInjector.EditDirectoryActivitySubcomponent create(EditDirectoryActivity activity){
            // Dagger's Preconditions.checkNotNull throws NullPointerException on a null activity,
            // so the subcomponent is never built for null.
            Preconditions.checkNotNull(activity);
            return new EditDirectoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for EditCourseDetailActivity, wiring an EditCourseDetailPresenter backed by
     * StudyServiceImpl.
     */
    private final class EditCourseDetailActivitySubcomponentImpl
            implements SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent {
        private EditCourseDetailActivitySubcomponentImpl(EditCourseDetailActivity activity) {
        }

        /**
         * Each call builds a fresh StudyServiceImpl: newInstance creates it, then
         * injectStudyServiceImpl adds a new StudyRepository. Two calls give two unrelated
         * services.
         */
        private StudyServiceImpl getStudyServiceImpl() {
            return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
        }

        /**
         * Creates the presenter, then fills its members. Because injectEditCourseDetailPresenter
         * calls getStudyServiceImpl, one presenter pulls in exactly one new service and one new
         * repository.
         */
        private EditCourseDetailPresenter getEditCourseDetailPresenter() {
            return injectEditCourseDetailPresenter(EditCourseDetailPresenter_Factory.newInstance());
        }

        @Override
        public void inject(EditCourseDetailActivity activity) {
            // The return value of the builder is not needed; the activity passed in is the one
            // that receives its presenter.
            injectEditCourseDetailActivity(activity);
        }

        private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
            StudyServiceImpl_MembersInjector.injectRepository(instance,new StudyRepository());
            return instance;
        }

        /**
         * Traced for one inject: one EditCourseDetailPresenter, one StudyServiceImpl and one
         * StudyRepository are created, and only arg0 is reused.
         */
        private EditCourseDetailPresenter injectEditCourseDetailPresenter(EditCourseDetailPresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            EditCourseDetailPresenter_MembersInjector.injectApi(instance, getStudyServiceImpl());
            return instance;
        }

        private EditCourseDetailActivity injectEditCourseDetailActivity(EditCourseDetailActivity instance) {
            // Calling getEditCourseDetailPresenter here means the whole chain is built at
            // injection time, not lazily on first use.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditCourseDetailPresenter());
            return instance;
        }
    }

    private final class EditCourseDetailActivitySubcomponentFactory
            implements SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeEditCourseDetailActivityInjector.EditCourseDetailActivitySubcomponent create(EditCourseDetailActivity activity){
            // A null activity stops here with NullPointerException before any object is created.
            Preconditions.checkNotNull(activity);
            return new EditCourseDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fragment subcomponent. Unlike the activity ones, it injects through
     * BaseMvpFragment_MembersInjector, and its presenter receives two separate services.
     */
    private final class TeacherOnLineFragmentSubcomponentImpl
            implements SchoolModule_ContributeTeacherOnLineFragmentInjector.TeacherOnLineFragmentSubcomponent {
        /**
         * The fragment is accepted only to match the factory signature and is not kept.
         */
        private TeacherOnLineFragmentSubcomponentImpl(TeacherOnLineFragment fragment) {
        }

        /**
         * Fresh IndexServiceImpl with its own IndexRepository, used as the presenter's api.
         */
        private IndexServiceImpl getIndexServiceImpl() {
            return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
        }

        /**
         * Fresh StudyServiceImpl used as the presenter's stuApi; it shares no object with the
         * IndexServiceImpl above.
         */
        private StudyServiceImpl getStudyServiceImpl() {
            return injectStudyServiceImpl(StudyServiceImpl_Factory.newInstance());
        }

        private TeacherOnLinePresenter getTeacherOnLinePresenter() {
            return injectTeacherOnLinePresenter(TeacherOnLinePresenter_Factory.newInstance());
        }

        @Override
        public void inject(TeacherOnLineFragment fragment) {
            // Injection works on the given fragment in place; nothing is returned to the caller.
            injectTeacherOnLineFragment(fragment);
        }

        private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
            IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
            return instance;
        }

        private StudyServiceImpl injectStudyServiceImpl(StudyServiceImpl instance) {
            StudyServiceImpl_MembersInjector.injectRepository(instance,new StudyRepository());
            return instance;
        }

        /**
         * Order is context, then api, then stuApi. Counting for one inject: presenter 1,
         * IndexServiceImpl 1, IndexRepository 1, StudyServiceImpl 1 and StudyRepository 1, so five
         * new objects.
         */
        private TeacherOnLinePresenter injectTeacherOnLinePresenter(TeacherOnLinePresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            TeacherOnLinePresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
            TeacherOnLinePresenter_MembersInjector.injectStuApi(instance,getStudyServiceImpl());
            return instance;
        }

        private TeacherOnLineFragment injectTeacherOnLineFragment(TeacherOnLineFragment instance) {
            // Sets mPresenter through the fragment base class's injector rather than the activity
            // one, matching that TeacherOnLineFragment is a fragment.
            BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherOnLinePresenter());
            return instance;
        }
    }

    private final class TeacherOnLineFragmentSubcomponentFactory
            implements SchoolModule_ContributeTeacherOnLineFragmentInjector.TeacherOnLineFragmentSubcomponent.Factory {
        @Override
        public SchoolModule_ContributeTeacherOnLineFragmentInjector.TeacherOnLineFragmentSubcomponent create(TeacherOnLineFragment fragment){
            // Rejects a null fragment with NullPointerException before the subcomponent is
            // constructed.
            Preconditions.checkNotNull(fragment);
            return new TeacherOnLineFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for SubmitStuFragment. The presenter it wires is TeacherHomeWorkPresenter, so
     * the screen name and presenter name do not match here.
     */
    private final class SubmitStuFragmentSubcomponentImpl
            implements SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent {
        /**
         * The fragment parameter is discarded; the subcomponent holds no state of its own.
         */
        private SubmitStuFragmentSubcomponentImpl(SubmitStuFragment fragment) {}

        /**
         * New IndexServiceImpl per call, each with its own IndexRepository.
         */
        private IndexServiceImpl getIndexServiceImpl() {
            return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
        }

        private TeacherHomeWorkPresenter getTeacherHomeWorkPresenter() {
            return injectTeacherHomeWorkPresenter(TeacherHomeWorkPresenter_Factory.newInstance());
        }

        @Override
        public void inject(SubmitStuFragment fragment){injectSubmitStuFragment(fragment);}

        private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
            IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
            return instance;
        }

        /**
         * Context first, then an IndexServiceImpl as api. Each call yields a presenter with its
         * own service chain.
         */
        private TeacherHomeWorkPresenter injectTeacherHomeWorkPresenter(TeacherHomeWorkPresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            TeacherHomeWorkPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
            return instance;
        }

        private SubmitStuFragment injectSubmitStuFragment(SubmitStuFragment instance){
            // The fragment's mPresenter is set through BaseMvpFragment_MembersInjector, as for the
            // other fragment subcomponent.
            BaseMvpFragment_MembersInjector.injectMPresenter(instance, getTeacherHomeWorkPresenter());
            return instance;
        }
    }

    private final class SubmitStuFragmentSubcomponentFactory
            implements SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent.Factory {
        @Override
        public SchoolModule_ContributeSubmitStuFragmentInjector.SubmitStuFragmentSubcomponent create(SubmitStuFragment fragment){
            // Null fragments are refused with NullPointerException from Dagger's Preconditions.
            Preconditions.checkNotNull(fragment);
            return new SubmitStuFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for Subjects3Activity. Its inject body is empty, so an activity passed here
     * receives no presenter or other member from it.
     */
    private final class Subjects3ActivitySubcomponentImpl
            implements SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent {
        private Subjects3ActivitySubcomponentImpl(Subjects3Activity activity) {}

        @Override
        public void inject(Subjects3Activity activity){}
    }

    private final class Subjects3ActivitySubcomponentFactory
            implements SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeSubjects3ActivityInjector.Subjects3ActivitySubcomponent create(Subjects3Activity activity){
            // The null check still runs even though this subcomponent's inject sets nothing.
            Preconditions.checkNotNull(activity);
            return new Subjects3ActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for Subjects2Activity. As with Subjects3Activity, inject leaves the activity
     * unchanged.
     */
    private final class Subjects2ActivitySubcomponentImpl
            implements SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent {
        private Subjects2ActivitySubcomponentImpl(Subjects2Activity activity) {}

        @Override
        public void inject(Subjects2Activity activity){}
    }

    private final class Subjects2ActivitySubcomponentFactory
            implements SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeSubjects2ActivityInjector.Subjects2ActivitySubcomponent create(Subjects2Activity activity){
            // A null activity throws NullPointerException here rather than reaching the
            // constructor.
            Preconditions.checkNotNull(activity);
            return new Subjects2ActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for SubjectsActivity; wires a SubjectsPresenter backed by MineServiceImpl and a
     * new MineRepository.
     */
    private final class SubjectsActivitySubcomponentImpl
            implements SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent {
        private SubjectsActivitySubcomponentImpl(SubjectsActivity activity) {}

        /**
         * Every call returns a separate MineServiceImpl, created by its factory and then given a
         * MineRepository.
         */
        private MineServiceImpl getMineServiceImpl() {
            return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
        }

        /**
         * The presenter is built and fully injected before being returned, so callers never see it
         * without context or api.
         */
        private SubjectsPresenter getSubjectsPresenter() {
            return injectSubjectsPresenter(SubjectsPresenter_Factory.newInstance());
        }

        @Override
        public void inject(SubjectsActivity activity){injectSubjectsActivity(activity);}

        /**
         * Constructs the repository directly with new rather than through a factory, and returns
         * the same service instance.
         */
        private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
            MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
            return instance;
        }

        /**
         * Context comes from arg0, shared across all screens; the api is a MineServiceImpl unique
         * to this presenter.
         */
        private SubjectsPresenter injectSubjectsPresenter(SubjectsPresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            SubjectsPresenter_MembersInjector.injectApi(instance, getMineServiceImpl());
            return instance;
        }

        private SubjectsActivity injectSubjectsActivity(SubjectsActivity instance){
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSubjectsPresenter());
            return instance;
        }
    }

    private final class SubjectsActivitySubcomponentFactory
            implements SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeSubjectsActivityInjector.SubjectsActivitySubcomponent create(SubjectsActivity activity){
            // Null activities fail fast with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new SubjectsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for EditCourseTitleActivity; its presenter uses MineServiceImpl, unlike
     * EditCourseDetailActivity, which uses StudyServiceImpl.
     */
    private final class EditCourseTitleActivitySubcomponentImpl
            implements SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent {
        private EditCourseTitleActivitySubcomponentImpl(EditCourseTitleActivity activity) {
        }

        /**
         * Fresh MineServiceImpl each call, paired with a fresh MineRepository in
         * injectMineServiceImpl.
         */
        private MineServiceImpl getMineServiceImpl() {
            return injectMineServiceImpl(MineServiceImpl_Factory.newInstance());
        }

        /**
         * Creating and injecting happen in one expression, so the presenter is complete when
         * returned.
         */
        private EditCourseTitlePresenter getEditCourseTitlePresenter() {
            return injectEditCourseTitlePresenter(EditCourseTitlePresenter_Factory.newInstance());
        }

        @Override
        public void inject(EditCourseTitleActivity activity) {
            injectEditCourseTitleActivity(activity);
        }

        private MineServiceImpl injectMineServiceImpl(MineServiceImpl instance) {
            MineServiceImpl_MembersInjector.injectRepository(instance, new MineRepository());
            return instance;
        }

        /**
         * Same order as the other presenters: context, then api. The api is a newly built
         * MineServiceImpl.
         */
        private EditCourseTitlePresenter injectEditCourseTitlePresenter(EditCourseTitlePresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            EditCourseTitlePresenter_MembersInjector.injectApi(instance, getMineServiceImpl());
            return instance;
        }

        private EditCourseTitleActivity injectEditCourseTitleActivity(EditCourseTitleActivity instance) {
            // Gives the activity its presenter through the activity base-class injector.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditCourseTitlePresenter());
            return instance;
        }
    }

    private final class EditCourseTitleActivitySubcomponentFactory
            implements SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeEditCourseTitleActivityInjector.EditCourseTitleActivitySubcomponent create(EditCourseTitleActivity activity){
            // Throws NullPointerException for a null activity before building the Impl.
            Preconditions.checkNotNull(activity);
            return new EditCourseTitleActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for EditorCourseActivity; the presenter's api is an IndexServiceImpl.
     */
    private final class EditorCourseActivitySubcomponentImpl
            implements SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent {
        private EditorCourseActivitySubcomponentImpl(EditorCourseActivity activity) {
        }

        /**
         * New IndexServiceImpl with its own IndexRepository on every call.
         */
        private IndexServiceImpl getIndexServiceImpl() {
            return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
        }

        private EditorCoursePresenter getEditorCoursePresenter() {
            return injectEditorCoursePresenter(EditorCoursePresenter_Factory.newInstance());
        }

        @Override
        public void inject(EditorCourseActivity activity) {
            injectEditorCourseActivity(activity);
        }

        private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
            IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
            return instance;
        }

        /**
         * Context first, then api from a service built just for this presenter.
         */
        private EditorCoursePresenter injectEditorCoursePresenter(EditorCoursePresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            EditorCoursePresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
            return instance;
        }

        private EditorCourseActivity injectEditorCourseActivity(EditorCourseActivity instance) {
            // The activity ends up holding the only reference to this presenter chain.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEditorCoursePresenter());
            return instance;
        }
    }

    private final class EditorCourseActivitySubcomponentFactory
            implements SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent.Factory {
        @Override
        public SchoolModule_ContributeEditorCourseActivityInjector.EditorCourseActivitySubcomponent create(EditorCourseActivity activity){
            // Refuses a null activity with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new EditorCourseActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for CourseEvaluationActivity; it wires a CourseEvaluationPresenter backed by
     * IndexServiceImpl.
     */
    private final class CourseEvaluationActivitySubcomponentImpl
            implements SchoolModule_ContributeCourseEvaluationActivityInjector.CourseEvaluationActivitySubcomponent {
        private CourseEvaluationActivitySubcomponentImpl(CourseEvaluationActivity activity) {
        }

        /**
         * Each call creates a separate IndexServiceImpl and IndexRepository pair.
         */
        private IndexServiceImpl getIndexServiceImpl() {
            return injectIndexServiceImpl(IndexServiceImpl_Factory.newInstance());
        }

        /**
         * Builds and injects the presenter in one step; calling this twice would give two
         * independent presenters.
         */
        private CourseEvaluationPresenter getCourseEvaluationPresenter() {
            return injectCourseEvaluationPresenter(CourseEvaluationPresenter_Factory.newInstance());
        }

        @Override
        public void inject(CourseEvaluationActivity activity) {
            injectCourseEvaluationActivity(activity);
        }

        private IndexServiceImpl injectIndexServiceImpl(IndexServiceImpl instance) {
            IndexServiceImpl_MembersInjector.injectRepository(instance, new IndexRepository());
            return instance;
        }

        /**
         * Sets context from arg0, then the api from a fresh IndexServiceImpl, and returns the same
         * instance.
         */
        private CourseEvaluationPresenter injectCourseEvaluationPresenter(CourseEvaluationPresenter instance) {
            BasePresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.arg0);
            CourseEvaluationPresenter_MembersInjector.injectApi(instance, getIndexServiceImpl());
            return instance;
        }

        private CourseEvaluationActivity injectCourseEvaluationActivity(CourseEvaluationActivity instance) {
            // Stores the finished presenter in the activity's mPresenter field.
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCourseEvaluationPresenter());
            return instance;
        }
    }

}
