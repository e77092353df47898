/*
 * Wraps the app's remote calls for feeds, recommendations, campuses, courses, news, search and
 * teacher homework in one injectable class. Each method turns its arguments into a call on the
 * IndexApi Retrofit interface and hands back that Observable without adding operators. The class
 * keeps no state of its own; the only shared state it reads is the longitude and latitude stored
 * in AppPrefsUtils, fetched when a method is called, so a position saved later reaches only later
 * calls. A few methods reshape their input first: 0 or -1 sentinels become null or are left out of
 * a query map, and empty strings become null. Calls that only report an outcome return BaseData,
 * while calls that fetch content return BaseResp wrapping a typed entity.
 */
package com.veldavio.studyinnicesch.data.repository

import com.veldavio.base.data.net.RetrofitFactory
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.data.api.IndexApi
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

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import retrofit2.http.Query

/**
 * Has no fields and a no-argument injectable constructor, so an injector can build it freely and
 * any two instances behave the same. This class never subscribes to what it returns, so threading,
 * disposal and error handling belong to the caller that subscribes.
 */
class IndexRepository @Inject constructor() {

    /*首页关注动态*/
    fun followDynamic(pageNo: Int): Observable<BaseResp<IndexBean>> {
        // Pattern repeated by every method below:
        // RetrofitFactory.instance.create(IndexApi::class.java) runs again on each call, the proxy
        // is not kept in a field, and the interface's Observable is returned as is.
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamic(pageNo)
    }

    /*首页关注动态详情*/
    fun followDynamicDetail(momentId: String, pageNo: Int): Observable<BaseResp<DynamicDetailBean>> {
        // momentId is a String in all the moment calls, while news and course calls take Int ids.
        // pageNo is forwarded with no range check, so page numbering is whatever caller and server
        // agree on.
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamicDetail(momentId, pageNo)
    }

    /*首页关注动态点赞*/
    fun followDynamicLike(momentId: String): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamicLike(momentId)
    }

    /*首页关注动态评论*/
    fun followDynamicComment(momentId: String, req: DynamicCommentReq): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamicComment(momentId, req)
    }

    /*首页关注动态评论删除*/
    fun followDynamicCommentDel(momentId: String, commentId: String): Observable<BaseData> {
        // Deleting a comment needs the moment id first and the comment id second; both are
        // Strings, so swapping them still compiles and would target the wrong item.
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamicCommentDel(momentId, commentId)
    }

    /*首页关注动态删除*/
    fun followDynamicDel(momentId: String): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).followDynamicDel(momentId)
    }

    /*关注推荐列表*/
    fun guessLikeFollow(): Observable<BaseResp<List<GuessLikeFollowBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).guessLikeFollow()
    }

    /*关注推荐列表点击关注*/
    fun followUser(userReq: FollowUserReq): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).followUser(userReq)
    }

    /*首页推荐*/
    fun indexRecommend(): Observable<BaseResp<RecommendBean>> {
        // Reads the stored coordinates at call time, longitude before latitude to match the
        // IndexApi parameter order. Both are Strings, so swapping the two keys would send a wrong
        // position rather than fail to compile.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexRecommend(AppPrefsUtils.getString("longitude"), AppPrefsUtils.getString("latitude"))
    }

    /*首页推荐-品牌*/
    fun indexRecommendBrand(
        pageNo: Int
    ): Observable<BaseResp<List<RecommendBrandBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).indexRecommendBrand(pageNo)
    }

    /*首页推荐-课程*/
    fun indexRecommendClass(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<BaseResp<List<AllCourseBean>>> {
        // categoryId 0 is mapped to null before sending, so 0 acts as "no category": 0 sends null,
        // 5 sends 5, and null stays null. Here the coordinates follow pageNo directly, while
        // indexRecommendSchool puts them last; the arguments are positional, so this order must
        // follow the IndexApi signature.
        return RetrofitFactory.instance.create(IndexApi::class.java)
            .indexRecommendClass(
                pageNo,
                AppPrefsUtils.getString("longitude"),
                AppPrefsUtils.getString("latitude"),
                if (categoryId == 0) null else categoryId,
                nearby,
                orderBy
            )
    }

    /*首页推荐-资讯*/
    fun indexRecommendNews(
        pageNo: Int
    ): Observable<BaseResp<List<NewsBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).indexRecommendNews(pageNo)
    }

    /*首页推荐-校区*/
    fun indexRecommendSchool(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<BaseResp<List<RecommendSchoolBean>>> {
        // Unlike indexRecommendClass, categoryId is forwarded unchanged, so a caller passing 0
        // here sends 0, not null. The coordinates go after the three filters.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexRecommendSchool(
            pageNo,
            categoryId,
            nearby,
            orderBy,
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude")
        )
    }

    /*首页推荐-校区详情*/
    fun schoolDetail(campusId: Int, idType: String?): Observable<BaseResp<SchoolBean>> {
        // idType may be null and is passed last, after the stored coordinates; brandDetail below
        // uses the same argument layout with a brand id in place of the campus id.
        return RetrofitFactory.instance.create(IndexApi::class.java).schoolDetail(
            campusId,
            AppPrefsUtils.getString("longitude"), AppPrefsUtils.getString("latitude"), idType
        )
    }

    //品牌详情
    fun brandDetail(brandId: Int, idType: String?): Observable<BaseResp<BrandBean>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).brandDetail(
            brandId,
            AppPrefsUtils.getString("longitude"), AppPrefsUtils.getString("latitude"), idType
        )
    }

    /*品牌旗下校区*/
    fun brandCampusesList(
        brandId: Int,
        pageNo: Int
    ): Observable<BaseResp<List<BrandSchoolListActivityBean>>> {
        // pageNo comes after the coordinates in this call, another place where the positional
        // order of IndexApi has to be kept.
        return RetrofitFactory.instance.create(IndexApi::class.java).brandCampusesList(
            brandId,
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude"),
            pageNo
        )
    }

    /*老师主页*/
    fun teacherDetail(visitTeacherId: Int?): Observable<BaseResp<TeacherBean>> {
        // visitTeacherId is nullable and passed through as null when absent; this method does not
        // check it, so a null id reaches IndexApi as is.
        return RetrofitFactory.instance.create(IndexApi::class.java).teacherDetail(visitTeacherId, AppPrefsUtils.getString("longitude"), AppPrefsUtils.getString("latitude"))
    }

    /*学生主页*/
    fun studentDetail(visitAccountId: Int?): Observable<BaseResp<StudentBean>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).studentDetail(visitAccountId, AppPrefsUtils.getString("longitude"), AppPrefsUtils.getString("latitude"))
    }

    /*个人主页班级列表*/
    fun classList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<BaseResp<List<IndexClassBean>>> {
        // Of the four profile list calls, only this one adds the stored coordinates; dynamicList,
        // teacherList and newsList send just pageNo, visitRole and visitId.
        return RetrofitFactory.instance.create(IndexApi::class.java).classList(
            pageNo,
            visitRole,
            visitId,
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude")
        )
    }

    /*个人主页动态*/
    fun dynamicList(
        pageNo: Int,
        visitRole: String,
        visitId: Int?
    ): Observable<BaseResp<List<IndexDynamicBean>>> {
        // visitId is nullable in this profile list call alone, while classList, teacherList and
        // newsList require an Int.
        return RetrofitFactory.instance.create(IndexApi::class.java).dynamicList(pageNo, visitRole, visitId)
    }

    /*个人主页老师列表*/
    fun teacherList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<BaseResp<List<IndexTeacherBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teacherList(pageNo, visitRole, visitId)
    }

    /*个人主页资讯列表*/
    fun newsList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<BaseResp<List<NewsBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).newsList(pageNo, visitRole, visitId)
    }

    /*个人主页关注*/
    fun follow(req: FollowReq): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).follow(req)
    }

    /*首页课程分类*/
    fun indexCourse(): Observable<BaseResp<CourseBean>> {
        // Takes no paging argument; the stored coordinates are the only parameters sent.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexCourse(
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude")
        )
    }

    /*首页推荐课程*/
    fun indexRecommendCourse(
        pageNo: Int
    ): Observable<BaseResp<CourseBean>> {
        // Returns the same CourseBean type as indexCourse but adds paging, with pageNo placed
        // after the coordinates.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexRecommendCourse(
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude"),
            pageNo
        )
    }

    /*首页全部课程*/
    fun indexAllCourse(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?,
        dataType: String?,
        keyword: String?
    ): Observable<BaseResp<List<AllCourseBean>>> {
        // All six filters are forwarded as given, with no 0-to-null step for categoryId, so a 0
        // here is sent as 0 even though indexRecommendClass returns the same List<AllCourseBean>
        // type and maps 0 away.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexAllCourse(
            pageNo,
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude"),
            categoryId,
            nearby,
            orderBy,
            dataType,
            keyword
        )
    }

    /*在线课程详情*/
    fun onlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<BaseResp<OnlineCourseBean>> {
        // The course detail calls take coordinates from the caller instead of AppPrefsUtils, so
        // the caller decides which position is sent, including an empty one if it passes empty
        // strings.
        return RetrofitFactory.instance.create(IndexApi::class.java)
            .onlineCourseDetail(courseId, longitude, latitude)
    }

    /*试听课程详情*/
    fun auditionCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<BaseResp<AuditionCourseBean>> {
        return RetrofitFactory.instance.create(IndexApi::class.java)
            .auditionCourseDetail(courseId, longitude, latitude)
    }

    /*线下课程详情*/
    fun offlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<BaseResp<OfflineCourseBean>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).offlineCourseDetail(
            courseId,
            longitude,
            latitude
        )
    }

    /*线下课程班级列表*/
    fun offlineCourseClassList(
        courseId: Int,
        scheduleDate: String,
        startTime: String,
        endTime: String,
        teacherId: Int
    ): Observable<BaseResp<OfflineCourseClassBean>> {
        // All five values go through unchanged; the date and time strings are not parsed or
        // checked here, so their format is set entirely by the caller.
        return RetrofitFactory.instance.create(IndexApi::class.java).offlineCourseClassList(
            courseId,
            scheduleDate,
            startTime,
            endTime,
            teacherId
        )
    }

    /*线下课程排课表*/
    fun offlineCourseScheduleList(
        courseId: Int,
        classId: Int,
        pageNo: Int
    ): Observable<BaseData> {
        // Returns plain BaseData rather than a BaseResp with a typed list, so a caller of this
        // method gets no typed schedule entries from it.
        return RetrofitFactory.instance.create(IndexApi::class.java).offlineCourseScheduleList(
            courseId,
            classId,
            pageNo
        )
    }

    /*课程收藏*/
    fun courseCollect(courseId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).courseCollect(courseId)
    }

    /*课程评论列表*/
    fun courseCommentList(
        courseId: Int,
        pageNo: Int,
        orderBy: String
    ): Observable<BaseResp<List<CourseCommentBean>>> {
        // orderBy is required here, unlike the nullable orderBy of the recommendation and course
        // list calls.
        return RetrofitFactory.instance.create(IndexApi::class.java).courseCommentList(
            courseId,
            pageNo,
            orderBy
        )
    }

    /*首页教师*/
    fun indexTeacher(
        categoryId: Int,
        pageNo: Int
    ): Observable<BaseResp<IndexTeacher>> {
        // categoryId is a non-null Int and is sent as given; no 0-to-null mapping happens for this
        // call.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexTeacher(categoryId, pageNo)
    }

    /*首页资讯*/
    fun indexNews(
        pageNo: Int
    ): Observable<BaseResp<List<NewsBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).indexNews(pageNo)
    }

    /*首页资讯详情*/
    fun indexNewsDetail(newsId: Int, calculateReadNum: Boolean): Observable<BaseResp<NewsDetailBean>> {
        // calculateReadNum goes straight through; nothing in this class decides its value.
        return RetrofitFactory.instance.create(IndexApi::class.java).indexNewsDetail(newsId, calculateReadNum)
    }

    /*首页资讯评论*/
    fun newsReplyComment(newsId: Int, req: ReplyCommentReq): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).newsReplyComment(newsId, req)
    }

    /*首页资讯点赞*/
    fun newsLike(newsId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).newsLike(newsId)
    }

    /*首页资讯单条评论点赞*/
    fun newsCommentLike(newsId: Int, commentId: Int): Observable<BaseData> {
        // Liking a single comment needs both the news id and the comment id, in that order; both
        // are Int, so a swap compiles.
        return RetrofitFactory.instance.create(IndexApi::class.java).newsCommentLike(newsId, commentId)
    }

    /*首页资讯收藏*/
    fun newsCollect(newsId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).newsCollect(newsId)
    }

    /*首页资讯删除评论*/
    fun newsDelComment(newsId: Int, commentId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).newsDelComment(newsId, commentId)
    }

    /*热词搜索*/
    fun searchWords(): Observable<BaseResp<List<HotWordBean>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).searchWords()
    }

    /*搜索*/
    fun search(
        pageNo: Int,
        keyword: String,
        searchType: String?
    ): Observable<BaseResp<SearchBean>> {
        // keyword is required while searchType may be null; the stored coordinates are appended
        // after both.
        return RetrofitFactory.instance.create(IndexApi::class.java).search(
            pageNo,
            keyword,
            searchType,
            AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude")
        )
    }

    /*地图模式-校区列表*/
    fun campusesMap(
        longitude: String,
        latitude: String,
        radiusMultiply: String?,
        keyword: String?
    ): Observable<BaseResp<List<CampusesMapBean>>> {
        // Both optional filters are normalised before sending: null or empty becomes null and
        // anything else is sent as is. Example: radiusMultiply = "" and keyword = "math" send null
        // and "math"; radiusMultiply = "2" and keyword = null send "2" and null.
        return RetrofitFactory.instance.create(IndexApi::class.java).campusesMap(
            longitude,
            latitude,
            radiusMultiply.isNullOrEmpty().let {
                // isNullOrEmpty does not treat whitespace as empty, so a radiusMultiply of " " is
                // sent unchanged rather than turned into null.
                if (it) null else radiusMultiply
            },
            keyword.isNullOrEmpty().let {
                if (it) null else keyword
            }
        )
    }

    /*优选品牌*/
    fun campusHomeAuslesebrands(
        @Query("pageNo") pageNo: Int
    ): Observable<BaseResp<List<RecommendBrandBean>>> {
        // No coordinates are sent for this brand list, unlike brandDetail and brandCampusesList.
        return RetrofitFactory.instance.create(IndexApi::class.java).campusHomeAuslesebrands(
            pageNo
        )
    }

    /*老师的线上课程*/
    fun teachOnline(
        pageNo: Int
    ): Observable<BaseResp<TeacherOnLineData>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachOnline(
            pageNo
        )
    }

    /*获取老师作业详情*/
    fun teachHomeWork(
        scheduleId: Int, homeworkId: Int
    ): Observable<BaseResp<SchedulesData>> {
        // Both ids are sent positionally and are both Int, so the scheduleId, homeworkId order
        // must not be swapped.
        return RetrofitFactory.instance.create(IndexApi::class.java).teachHomeWork(
            scheduleId, homeworkId
        )
    }

    /*获取老师的作业*/
    fun teachHomeWorks(
        classId: Int, scheduleId: Int
    ): Observable<BaseResp<TeachHomeWorkData>> {
        // Builds an optional query map in which -1 means "not set" for either id, and such keys
        // are left out rather than sent. Example: classId = -1, scheduleId = 42 gives
        // {scheduleId=42}; both -1 give an empty map, so IndexApi receives neither id.
        val map = mutableMapOf<String, String>()

        if (classId != -1) map["classId"] = classId.toString()
        if (scheduleId != -1) map["scheduleId"] = scheduleId.toString()

        return RetrofitFactory.instance.create(IndexApi::class.java).teachHomeWorks(
            map
        )
    }

    /*作业库列表*/
    fun teachJobLibary(): Observable<BaseResp<List<JobLibaryData>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachJobLibary(
        )
    }

    /*发送布置作业 创建作业*/
    fun teachHomeWorkTo(
        scheduleId: Int, data: HomeWorkToData
    ): Observable<BaseData> {
        // The homework body is passed through with scheduleId; nothing here validates or copies
        // HomeWorkToData before it is handed on.
        return RetrofitFactory.instance.create(IndexApi::class.java).teachHomeWorkTo(
            scheduleId, data
        )
    }

    /*获取线上课程的评课列表*/
    fun teachEvaluate(
        courseId: Int, pageNo: Int
    ): Observable<BaseResp<CourseEvaluationData>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachEvaluate(
            courseId, pageNo
        )
    }

    /*获取批改记录*/
    fun teachCorrectingRecords(
        classId: Int, pageNo: Int
    ): Observable<BaseResp<List<CorrectingRecordData>>> {
        // classId is forwarded as given here, with no -1 handling, unlike sendStayDecorate and
        // sendStayCorrecting.
        return RetrofitFactory.instance.create(IndexApi::class.java).teachCorrectingRecords(
            classId, pageNo
        )
    }

    /*创建或编辑课程*/
    fun teachEditCourseid(
        courseId: Int, data: CourseDetailsData
    ): Observable<BaseData> {
        // courseId and the full CourseDetailsData body are sent as given; this method adds no
        // sentinel handling, so which id a new course uses is left to the caller.
        return RetrofitFactory.instance.create(IndexApi::class.java).teachEditCourseid(
            courseId, data
        )
    }

    /*课程详情*/
    fun teachCourseDetail(
        courseId: Int
    ): Observable<BaseResp<CourseDetailsData>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachCourseDetail(
            courseId
        )
    }

    /*删除课程章节*/
    fun teachDeleteChapter(
        courseId: Int, chapterId: Int
    ): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachDeleteChapter(
            courseId, chapterId
        )
    }

    /*删除课节*/
    fun teachDeleteSection(
        courseId: Int, chapterId: Int, sectionId: Int
    ): Observable<BaseData> {
        // The three ids name a section inside a chapter inside a course; all are Int and
        // positional, so the courseId, chapterId, sectionId order must be kept.
        return RetrofitFactory.instance.create(IndexApi::class.java).teachDeleteSection(
            courseId, chapterId, sectionId
        )
    }

    /* 老师在班级的待装饰作业*/
    fun sendStayDecorate(
        classId: Int, pageNo: Int
    ): Observable<BaseResp<List<StayDecorateData>>> {
        // -1 for classId becomes null, which here marks "no class filter"; classId = -1, pageNo =
        // 1 sends (null, 1), and classId = 8 sends (8, 1).
        return RetrofitFactory.instance.create(IndexApi::class.java).sendStayDecorate(if (classId == -1) null else classId, pageNo)
    }

    /* 老师在班级的待批改作业*/
    fun sendStayCorrecting(
        classId: Int, pageNo: Int
    ): Observable<BaseResp<List<CorrectingData>>> {
        // Same -1-to-null rule as sendStayDecorate, so both pending-work lists accept -1 for "any
        // class".
        return RetrofitFactory.instance.create(IndexApi::class.java).sendStayCorrecting(if (classId == -1) null else classId, pageNo)
    }

    /*可申请的线下课程*/
    fun sendPreCourse(
        courseId: Int, longitude: String, latitude: String
    ): Observable<BaseResp<PreCourseData>> {
        // Coordinates are added only when longitude is non-empty, and then latitude is added too
        // even if empty. Example: ("113.3", "23.1") gives both keys; ("", "23.1") gives an empty
        // map; ("113.3", "") gives longitude=113.3 and an empty latitude.
        val map = mutableMapOf<String, String>()
        if (longitude.isNotEmpty()) {
            map["longitude"] = longitude
            map["latitude"] = latitude
        }
        return RetrofitFactory.instance.create(IndexApi::class.java).sendPreCourse(
            courseId, map
        )
    }

    /*老师班级*/
    fun teachClasses(pageNo: Int): Observable<BaseResp<List<ClazzData>>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).teachClasses(pageNo
        )
    }

    /*改单订单*/
    fun sedReplaceOrder(
        courseId: Int, classId: Int, packageId: Int
    ): Observable<BaseResp<ReplaceData>> {
        // courseId is put in the map on every call, while classId and packageId use -1 as
        // "absent". Example: (7, -1, 3) gives {courseId=7, packageId=3}; (7, -1, -1) gives just
        // {courseId=7}.
        val map = mutableMapOf<String, String>()
        map["courseId"] = courseId.toString()
        if (classId != -1) map["classId"] = classId.toString()
        if (packageId != -1) map["packageId"] = packageId.toString()

        return RetrofitFactory.instance.create(IndexApi::class.java).sedReplaceOrder(
            map
        )
    }

    /*老师通过搜索手机号-寻找学生*/
    fun searchPhone(
        keyword: String
    ): Observable<BaseResp<List<StudentsData>>> {
        // keyword is sent as given, with no trimming or format check on the phone number.
        return RetrofitFactory.instance.create(IndexApi::class.java).searchPhone(
            keyword
        )
    }

    /*完善订单信息*/
    fun sendPerfect(
        orderId: Int, perfectReq: PerfectReq
    ): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).sendPerfect(
            orderId, perfectReq
        )
    }

    /*老师保存批改作业*/
    fun sendCorrect(
        practiceId: Int, req: CorrectReq
    ): Observable<BaseData> {
        // practiceId selects the submission and req carries the correction; sendCorrectDetail
        // below reads one back by the same practiceId.
        return RetrofitFactory.instance.create(IndexApi::class.java).sendCorrect(
            practiceId, req
        )
    }

    /* 老师批改作业详情*/
    fun sendCorrectDetail(practiceId: Int): Observable<BaseResp<SchedulesData>> {
        // Returns the same SchedulesData type as teachHomeWork, so both homework detail screens
        // can share one response model.
        return RetrofitFactory.instance.create(IndexApi::class.java)
            .sendCorrectDetail(practiceId)
    }

    /* 改课信息*/
    fun sendOrderStatus(
        orderId: Int
    ): Observable<BaseResp<OrderDetailInfo>> {
        return RetrofitFactory.instance.create(IndexApi::class.java).sendOrderStatus(
            orderId
        )
    }

    /*老师课程提交上架申请*/
    fun sendShelves(courseId: Int): Observable<BaseData> {
        // This and the next three course actions take only courseId and return BaseData; none of
        // them checks the course's current state before sending.
        return RetrofitFactory.instance.create(IndexApi::class.java).sendShelves(courseId)
    }

    /*老师课程提交置顶申请*/
    fun sendTops(courseId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).sendTops(courseId)
    }

    /*老师隐藏课程*/
    fun sendHide(courseId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).sendHide(courseId)
    }

    /*老师删除课程*/
    fun deleteCourse(courseId: Int): Observable<BaseData> {
        return RetrofitFactory.instance.create(IndexApi::class.java).deleteCourse(courseId)
    }
}
