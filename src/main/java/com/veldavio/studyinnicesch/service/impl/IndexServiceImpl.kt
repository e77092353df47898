/*
 * Exposes the IndexService operations by forwarding each call to the injected IndexRepository,
 * with its arguments unchanged and in the same order, and wrapping the Observable the repository
 * returns. Every method whose result is BaseData goes through convertT. Every method with any
 * other result type, whether a single bean or a list, goes through convert. No method adds
 * defaults, validation, subscription or scheduler choice of its own, so any such behaviour comes
 * from the wrappers and the repository. The only shared state is the repository field, which must
 * be injected before any method runs.
 */
package com.veldavio.studyinnicesch.service.impl

import com.veldavio.base.common.convert
import com.veldavio.base.common.convertT
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.AllCourseBean
import com.veldavio.studyinnicesch.data.entity.AuditionCourseBean
import com.veldavio.studyinnicesch.data.entity.BrandBean
import com.veldavio.studyinnicesch.data.entity.BrandSchoolListActivityBean
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.CorrectingData
import com.veldavio.studyinnicesch.data.entity.CorrectingRecordData
import com.veldavio.studyinnicesch.data.entity.CourseBean
import com.veldavio.studyinnicesch.data.entity.CourseCommentBean
import com.veldavio.studyinnicesch.data.entity.CourseDetailsData
import com.veldavio.studyinnicesch.data.entity.CourseEvaluationData
import com.veldavio.studyinnicesch.data.entity.DynamicDetailBean
import com.veldavio.studyinnicesch.data.entity.GuessLikeFollowBean
import com.veldavio.studyinnicesch.data.entity.HomeWorkToData
import com.veldavio.studyinnicesch.data.entity.HotWordBean
import com.veldavio.studyinnicesch.data.entity.IndexBean
import com.veldavio.studyinnicesch.data.entity.IndexClassBean
import com.veldavio.studyinnicesch.data.entity.IndexDynamicBean
import com.veldavio.studyinnicesch.data.entity.IndexTeacher
import com.veldavio.studyinnicesch.data.entity.IndexTeacherBean
import com.veldavio.studyinnicesch.data.entity.JobLibaryData
import com.veldavio.studyinnicesch.data.entity.NewsBean
import com.veldavio.studyinnicesch.data.entity.NewsDetailBean
import com.veldavio.studyinnicesch.data.entity.OfflineCourseBean
import com.veldavio.studyinnicesch.data.entity.OfflineCourseClassBean
import com.veldavio.studyinnicesch.data.entity.OnlineCourseBean
import com.veldavio.studyinnicesch.data.entity.OrderDetailInfo
import com.veldavio.studyinnicesch.data.entity.PreCourseData
import com.veldavio.studyinnicesch.data.entity.RecommendBean
import com.veldavio.studyinnicesch.data.entity.RecommendBrandBean
import com.veldavio.studyinnicesch.data.entity.RecommendSchoolBean
import com.veldavio.studyinnicesch.data.entity.ReplaceData
import com.veldavio.studyinnicesch.data.entity.SchedulesData
import com.veldavio.studyinnicesch.data.entity.SchoolBean
import com.veldavio.studyinnicesch.data.entity.SearchBean
import com.veldavio.studyinnicesch.data.entity.StayDecorateData
import com.veldavio.studyinnicesch.data.entity.StudentBean
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.entity.TeachHomeWorkData
import com.veldavio.studyinnicesch.data.entity.TeacherBean
import com.veldavio.studyinnicesch.data.entity.TeacherOnLineData
import com.veldavio.studyinnicesch.data.protocal.CorrectReq
import com.veldavio.studyinnicesch.data.protocal.DynamicCommentReq
import com.veldavio.studyinnicesch.data.protocal.FollowReq
import com.veldavio.studyinnicesch.data.protocal.FollowUserReq
import com.veldavio.studyinnicesch.data.protocal.PerfectReq
import com.veldavio.studyinnicesch.data.protocal.ReplyCommentReq
import com.veldavio.studyinnicesch.data.repository.IndexRepository
import com.veldavio.studyinnicesch.service.IndexService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build the class directly. The repository
 * is then supplied by field injection rather than through the constructor.
 */
class IndexServiceImpl @Inject constructor(): IndexService{

    /**
     * This is a lateinit property, so reading it before injection throws
     * UninitializedPropertyAccessException. An instance made with a plain constructor call outside
     * the injector therefore fails on its first method call.
     */
    @Inject
    lateinit var repository: IndexRepository //注入数据仓库层

    /**
     * pageNo is not range-checked here, so zero or negative values reach the repository unchanged.
     */
    override fun followDynamic(pageNo: Int): Observable<IndexBean> {
        return convert(repository.followDynamic(pageNo))
    }

    /**
     * The result is a single detail bean, so it is wrapped with convert. The like, comment and
     * delete calls on the same moment below return BaseData and use convertT instead.
     */
    override fun followDynamicDetail(momentId: String, pageNo: Int): Observable<DynamicDetailBean> {
        return convert(repository.followDynamicDetail(momentId,pageNo))
    }

    override fun followDynamicLike(momentId: String): Observable<BaseData> {
        return convertT(repository.followDynamicLike(momentId))
    }

    /**
     * The moment id and the request body are forwarded in that order; the body is not inspected or
     * changed here.
     */
    override fun followDynamicComment(
        momentId: String,
        req: DynamicCommentReq
    ): Observable<BaseData> {
        return convertT(repository.followDynamicComment(momentId,req))
    }

    /**
     * Both ids are Strings here, whereas the news comment calls further down take Int ids. Values
     * cannot be moved between the two families without conversion.
     */
    override fun followDynamicCommentDel(momentId: String, commentId: String): Observable<BaseData> {
        return convertT(repository.followDynamicCommentDel(momentId,commentId))
    }

    override fun followDynamicDel(momentId: String): Observable<BaseData> {
        return convertT(repository.followDynamicDel(momentId))
    }

    /**
     * Unlike the paged lists around it, this takes no page number, so whatever list the repository
     * returns is handed to convert as a whole.
     */
    override fun guessLikeFollow(): Observable<List<GuessLikeFollowBean>> {
        return convert(repository.guessLikeFollow())
    }

    /**
     * The request type is FollowUserReq, distinct from the FollowReq taken by follow below. The
     * compiler keeps the two bodies from being swapped.
     */
    override fun followUser(req: FollowUserReq): Observable<BaseData> {
        return convertT(repository.followUser(req))
    }

    override fun indexRecommend(): Observable<RecommendBean> {
        return convert(repository.indexRecommend())
    }

    override fun indexRecommendBrand(pageNo: Int): Observable<List<RecommendBrandBean>> {
        return convert(repository.indexRecommendBrand(pageNo))
    }

    /**
     * The three nullable filters are passed through as they are. A null categoryId, nearby or
     * orderBy is not replaced by a default here, so the meaning of an omitted filter is decided by
     * the repository.
     */
    override fun indexRecommendClass(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<List<AllCourseBean>> {
        return convert(repository.indexRecommendClass(pageNo,categoryId,nearby,orderBy))
    }

    override fun indexRecommendNews(pageNo: Int): Observable<List<NewsBean>> {
        return convert(repository.indexRecommendNews(pageNo))
    }

    /**
     * This has the same four-argument shape as indexRecommendClass. nearby and orderBy are both
     * String?, so swapping them at a call site compiles without error.
     */
    override fun indexRecommendSchool(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<List<RecommendSchoolBean>> {
        return convert(repository.indexRecommendSchool(pageNo,categoryId,nearby,orderBy))
    }

    /**
     * idType is optional while campusId is required. The id passed is a campus id even though the
     * result type is SchoolBean.
     */
    override fun schoolDetail(campusId: Int, idType: String?): Observable<SchoolBean> {
        return convert(repository.schoolDetail(campusId,idType))
    }

    override fun brandDetail(brandId: Int, idType: String?): Observable<BrandBean> {
        return convert(repository.brandDetail(brandId,idType))
    }

    override fun brandCampusesList(brandId: Int,pageNo: Int): Observable<List<BrandSchoolListActivityBean>> {
        return convert(repository.brandCampusesList(brandId,pageNo))
    }

    /**
     * visitTeacherId may be null and is forwarded unchanged. With a null id, the repository alone
     * decides which teacher detail comes back.
     */
    override fun teacherDetail(visitTeacherId: Int?): Observable<TeacherBean> {
        return convert(repository.teacherDetail(visitTeacherId))
    }

    override fun studentDetail(visitAccountId: Int?): Observable<StudentBean> {
        return convert(repository.studentDetail(visitAccountId))
    }

    /**
     * classList, teacherList and newsList require a non-null visitId. Only dynamicList below
     * accepts a null visitId.
     */
    override fun classList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<IndexClassBean>> {
        return convert(repository.classList(pageNo, visitRole, visitId))
    }

    override fun dynamicList(
        pageNo: Int,
        visitRole: String,
        visitId: Int?
    ): Observable<List<IndexDynamicBean>> {
        return convert(repository.dynamicList(pageNo, visitRole, visitId))
    }

    override fun teacherList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<IndexTeacherBean>> {
        return convert(repository.teacherList(pageNo, visitRole, visitId))
    }

    override fun newsList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<NewsBean>> {
        return convert(repository.newsList(pageNo, visitRole, visitId))
    }

    override fun follow(req: FollowReq): Observable<BaseData> {
        return convertT(repository.follow(req))
    }

    override fun indexCourse(): Observable<CourseBean> {
        return convert(repository.indexCourse())
    }

    /**
     * Although this takes a page number, it returns one CourseBean rather than a list, so convert
     * wraps a single object.
     */
    override fun indexRecommendCourse(pageNo: Int): Observable<CourseBean> {
        return convert(repository.indexRecommendCourse(pageNo))
    }

    /**
     * Six arguments are forwarded positionally: pageNo, categoryId, nearby, orderBy, dataType,
     * keyword. Four of them are String?, so an order mistake among those is not caught by the
     * compiler.
     */
    override fun indexAllCourse(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?,
        dataType: String?,
        keyword: String?
    ): Observable<List<AllCourseBean>> {
        return convert(repository.indexAllCourse(pageNo,categoryId,nearby,orderBy,dataType,keyword))
    }

    /**
     * Coordinates are Strings and are passed longitude first. The audition and offline detail
     * methods below share this exact shape and differ only in the bean they return.
     */
    override fun onlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<OnlineCourseBean> {
        return convert(repository.onlineCourseDetail(courseId,longitude,latitude))
    }

    override fun auditionCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<AuditionCourseBean> {
        return convert(repository.auditionCourseDetail(courseId,longitude,latitude))
    }

    override fun offlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<OfflineCourseBean> {
        return convert(repository.offlineCourseDetail(courseId,longitude,latitude))
    }

    /**
     * All five values are required and forwarded in the order courseId, scheduleDate, startTime,
     * endTime, teacherId. The three String values are not parsed or formatted here.
     */
    override fun offlineCourseClassList(
        courseId: Int,
        scheduleDate: String,
        startTime: String,
        endTime: String,
        teacherId: Int
    ): Observable<OfflineCourseClassBean> {
        return convert(repository.offlineCourseClassList(courseId,scheduleDate,startTime,endTime,teacherId))
    }


    /**
     * Unlike the class list just above, this paged schedule list returns BaseData, so it goes
     * through convertT rather than convert.
     */
    override fun offlineCourseScheduleList(
        courseId: Int,
        classId: Int,
        pageNo: Int
    ): Observable<BaseData> {
        return convertT(repository.offlineCourseScheduleList(courseId,classId,pageNo))
    }

    override fun courseCollect(courseId: Int): Observable<BaseData> {
        return convertT(repository.courseCollect(courseId))
    }

    /**
     * orderBy is required here, unlike the nullable orderBy of the recommend and all-course lists.
     */
    override fun courseCommentList(
        courseId: Int,
        pageNo: Int,
        orderBy: String
    ): Observable<List<CourseCommentBean>> {
        return convert(repository.courseCommentList(courseId,pageNo,orderBy))
    }


    /**
     * The result is a single IndexTeacher rather than a list, even though the call is paged.
     */
    override fun indexTeacher(
        categoryId: Int,
        pageNo: Int
    ): Observable<IndexTeacher> {
        return convert(repository.indexTeacher(categoryId,pageNo))
    }

    override fun indexNews(pageNo: Int): Observable<List<NewsBean>> {
        return convert(repository.indexNews(pageNo))
    }

    /**
     * calculateReadNum is forwarded as a plain flag. Whether fetching the detail also changes a
     * read count is left to the repository.
     */
    override fun indexNewsDetail(
        newsId: Int,
        calculateReadNum: Boolean
    ): Observable<NewsDetailBean> {
        return convert(repository.indexNewsDetail(newsId,calculateReadNum))
    }

    /**
     * This and the other news actions that follow it each return BaseData through convertT. Their
     * newsId and commentId are Int.
     */
    override fun newsReplyComment(newsId: Int, req: ReplyCommentReq): Observable<BaseData> {
        return convertT(repository.newsReplyComment(newsId,req))
    }

    override fun newsLike(newsId: Int): Observable<BaseData> {
        return convertT(repository.newsLike(newsId))
    }

    override fun newsCommentLike(newsId: Int, commentId: Int): Observable<BaseData> {
        return convertT(repository.newsCommentLike(newsId,commentId))
    }

    override fun newsCollect(newsId: Int): Observable<BaseData> {
        return convertT(repository.newsCollect(newsId))
    }

    override fun newsDelComment(newsId: Int, commentId: Int): Observable<BaseData> {
        return convertT(repository.newsDelComment(newsId,commentId))
    }

    override fun searchWords(): Observable<List<HotWordBean>> {
        return convert(repository.searchWords())
    }

    /**
     * keyword is required and searchType is optional. A null searchType is passed through without
     * a default.
     */
    override fun search(
        pageNo: Int,
        keyword: String,
        searchType: String?
    ): Observable<SearchBean> {
        return convert(repository.search(pageNo,keyword,searchType))
    }

    /**
     * radiusMultiply is a nullable String, not a number, and passes through without parsing.
     * Coordinates keep the longitude-then-latitude order used by the course-detail calls.
     */
    override fun campusesMap(
        longitude: String,
        latitude: String,
        radiusMultiply: String?,
        keyword: String?
    ): Observable<List<CampusesMapBean>> {
        return convert(repository.campusesMap(longitude,latitude,radiusMultiply,keyword))
    }

    override fun campusHomeAuslesebrands(pageNo: Int): Observable<List<RecommendBrandBean>> {
        return convert(repository.campusHomeAuslesebrands(pageNo))
    }

    override fun teachOnline(pageNo: Int): Observable<TeacherOnLineData> {
        return convert(repository.teachOnline(pageNo))
    }

    /**
     * This takes scheduleId then homeworkId and returns SchedulesData, the same type
     * sendCorrectDetail returns for a practiceId.
     */
    override fun teachHomeWork(
        scheduleId: Int,
        homeworkId: Int
    ): Observable<SchedulesData> {
        return convert(repository.teachHomeWork(scheduleId,homeworkId))
    }

    /**
     * classId comes before scheduleId, and both are Int, so a swapped pair at a call site compiles
     * without error.
     */
    override fun teachHomeWorks(
        classId: Int,
        scheduleId: Int
    ): Observable<TeachHomeWorkData> {
        return convert(repository.teachHomeWorks(classId,scheduleId))
    }

    override fun teachJobLibary(): Observable<List<JobLibaryData>> {
        return convert(repository.teachJobLibary())
    }

    /**
     * The HomeWorkToData body goes under scheduleId, and the BaseData reply is wrapped with
     * convertT.
     */
    override fun teachHomeWorkTo(
        scheduleId: Int,
        data: HomeWorkToData
    ): Observable<BaseData> {
        return convertT(repository.teachHomeWorkTo(scheduleId,data))
    }

    override fun teachEvaluate(courseId: Int, pageNo: Int): Observable<CourseEvaluationData> {
        return convert(repository.teachEvaluate(courseId,pageNo))
    }

    override fun teachCorrectingRecords(
        classId: Int,
        pageNo: Int
    ): Observable<List<CorrectingRecordData>> {
        return convert(repository.teachCorrectingRecords(classId,pageNo))
    }

    override fun teachCourseDetail(courseId: Int): Observable<CourseDetailsData> {
        return convert(repository.teachCourseDetail(courseId))
    }

    /**
     * The body has the same CourseDetailsData type that teachCourseDetail returns, so an object
     * loaded there can be sent back here.
     */
    override fun teachEditCourseid(
        courseId: Int,
        data: CourseDetailsData
    ): Observable<BaseData> {
        return convertT(repository.teachEditCourseid(courseId,data))
    }

    override fun teachDeleteChapter(courseId: Int, chapterId: Int): Observable<BaseData> {
        return convertT(repository.teachDeleteChapter(courseId,chapterId))
    }

    /**
     * Three Int ids go in course, chapter, section order, and the compiler cannot catch a
     * reordering.
     */
    override fun teachDeleteSection(
        courseId: Int,
        chapterId: Int,
        sectionId: Int
    ): Observable<BaseData> {
        return convertT(repository.teachDeleteSection(courseId,chapterId,sectionId))
    }

    override fun sendStayDecorate(
        classId: Int,
        pageNo: Int
    ): Observable<List<StayDecorateData>> {
        return convert(repository.sendStayDecorate(classId,pageNo))
    }

    override fun sendStayCorrecting(
        classId: Int,
        pageNo: Int
    ): Observable<List<CorrectingData>> {
        return convert(repository.sendStayCorrecting(classId,pageNo))
    }

    /**
     * This has the same coordinate shape as the course-detail methods but yields PreCourseData
     * through convert.
     */
    override fun sendPreCourse(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<PreCourseData> {
        return convert(repository.sendPreCourse(courseId,longitude,latitude))
    }

    override fun teachClasses(pageNo: Int): Observable<List<ClazzData>> {
        return convert(repository.teachClasses(pageNo))
    }

    /**
     * Although it is given three ids, it returns a ReplaceData bean, so convert rather than
     * convertT wraps it.
     */
    override fun sedReplaceOrder(
        courseId: Int,
        classId: Int,
        packageId: Int
    ): Observable<ReplaceData> {
        return convert(repository.sedReplaceOrder(courseId,classId,packageId))
    }

    /**
     * The keyword String is forwarded without trimming or checking, and the list result goes
     * through convert.
     */
    override fun searchPhone(keyword: String): Observable<List<StudentsData>> {
        return convert(repository.searchPhone(keyword))
    }

    /**
     * orderId and the PerfectReq body are forwarded in that order, and the reply is BaseData.
     */
    override fun sendPerfect(orderId: Int, perfectReq: PerfectReq): Observable<BaseData> {
        return convertT(repository.sendPerfect(orderId,perfectReq))
    }

    override fun sendCorrect(
        practiceId: Int,
        req: CorrectReq
    ): Observable<BaseData> {
        return convertT(repository.sendCorrect(practiceId,req))
    }

    /**
     * practiceId here is the same id that sendCorrect posts a CorrectReq against. This call reads
     * the matching SchedulesData.
     */
    override fun sendCorrectDetail(practiceId: Int): Observable<SchedulesData> {
        return convert(repository.sendCorrectDetail(practiceId))
    }

    /**
     * The result is an OrderDetailInfo bean, so convert is used even though the method name begins
     * like the action calls around it.
     */
    override fun sendOrderStatus(orderId: Int): Observable<OrderDetailInfo> {
        return convert(repository.sendOrderStatus(orderId))
    }

    /**
     * From here to the end of the file, each method takes only courseId and returns BaseData
     * through convertT.
     */
    override fun sendShelves(courseId: Int): Observable<BaseData> {
        return convertT(repository.sendShelves(courseId))
    }

    override fun sendTops(courseId: Int): Observable<BaseData> {
        return convertT(repository.sendTops(courseId))
    }

    override fun sendHide(courseId: Int): Observable<BaseData> {
        return convertT(repository.sendHide(courseId))
    }

    override fun deleteCourse(courseId: Int): Observable<BaseData> {
        return convertT(repository.deleteCourse(courseId))
    }

}
