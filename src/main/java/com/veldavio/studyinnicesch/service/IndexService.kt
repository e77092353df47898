package com.veldavio.studyinnicesch.service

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

import io.reactivex.rxjava3.core.Observable

/**
 * des：首页相关接口
 */
interface IndexService {

    /**
     * 首页推荐
     */
    fun indexRecommend(

    ): Observable<RecommendBean>

    /**
     * 推荐品牌
     */
    fun indexRecommendBrand(
        pageNo: Int
    ): Observable<List<RecommendBrandBean>>

    /**
     * 校区首页精选品牌
     */
    fun campusHomeAuslesebrands(
        pageNo: Int
    ): Observable<List<RecommendBrandBean>>

    /**
     * 推荐课程
     */
    fun indexRecommendCourse(
        pageNo: Int
    ): Observable<CourseBean>

    /**
     * 推荐新闻
     */
    fun indexRecommendNews(
        pageNo: Int
    ): Observable<List<NewsBean>>

    /**
     * 首页课程
     */
    fun indexCourse(

    ): Observable<CourseBean>

    /**
     * 首页全部课程
     */
    fun indexAllCourse(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?,
        dataType: String?,
        keyword: String?
    ): Observable<List<AllCourseBean>>

    /**
     * 首页新闻
     */
    fun indexNews(
        pageNo: Int
    ): Observable<List<NewsBean>>


    // ------------------------------------筛选----------------------------------------------------
    /**
     * 推荐学校
     */
    fun indexRecommendSchool(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<List<RecommendSchoolBean>>


    /**
     * 推荐课程
     */
    fun indexRecommendClass(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<List<AllCourseBean>>

    // ---------------------------------------查看-------------------------------------------------


    /**
     * 课程列表
     */
    fun classList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<IndexClassBean>>

    /**
     * 老师列表
     */
    fun teacherList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<IndexTeacherBean>>

    /**
     * 动态列表
     */
    fun dynamicList(
        pageNo: Int,
        visitRole: String,
        visitId: Int?
    ): Observable<List<IndexDynamicBean>>

    /**
     * 新闻列表
     */
    fun newsList(
        pageNo: Int,
        visitRole: String,
        visitId: Int
    ): Observable<List<NewsBean>>


    // ------------------------------------查看详情---------------------------------------------------

    /**
     * 品牌详情
     */
    fun brandDetail(
        brandId: Int,
        idType: String?
    ): Observable<BrandBean>

    /**
     * 品牌分校
     */
    fun brandCampusesList(
        brandId: Int,
        pageNo: Int
    ): Observable<List<BrandSchoolListActivityBean>>

    /**
     * 校园地图数据
     */
    fun campusesMap(
        longitude: String,
        latitude: String,
        radiusMultiply: String?,
        keyword: String?
    ): Observable<List<CampusesMapBean>>


    /**
     * 校园详情
     */
    fun schoolDetail(
        campusId: Int,
        idType: String?
    ): Observable<SchoolBean>
    /**
     * 老师详情
     */
    fun teacherDetail(
        visitTeacherId: Int?
    ): Observable<TeacherBean>

    /**
     * 学生详情
     */
    fun studentDetail(
        visitAccountId: Int?
    ): Observable<StudentBean>

    // --------------------------------------老师相关------------------------------------------------
    /**
     * 老師列表
     */
    fun indexTeacher(
        categoryId: Int,
        pageNo: Int
    ): Observable<IndexTeacher>

    // --------------------------------------课程相关------------------------------------------------

    /**
     * 线上课详情
     */
    fun onlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<OnlineCourseBean>

    /**
     * 线下课详情
     */
    fun offlineCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<OfflineCourseBean>

    /**
     * 试听课详情
     */
    fun auditionCourseDetail(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<AuditionCourseBean>


    /**
     * 课程评论列表
     */
    fun courseCommentList(
        courseId: Int,
        pageNo: Int,
        orderBy: String
    ): Observable<List<CourseCommentBean>>

    /**
     * 线下课排课列表
     */
    fun offlineCourseScheduleList(
        courseId: Int,
        classId: Int,
        pageNo: Int
    ): Observable<BaseData>

    /**
     * 线下课班级列表
     */
    fun offlineCourseClassList(
        courseId: Int,
        scheduleDate: String,
        startTime: String,
        endTime: String,
        teacherId: Int
    ): Observable<OfflineCourseClassBean>

    /**
     * 搜索热词
     */
    fun searchWords(

    ): Observable<List<HotWordBean>>

    /**
     * 搜索
     */
    fun search(
        pageNo: Int,
        keyword: String,
        searchType: String?
    ): Observable<SearchBean>


    // --------------------------------------新闻相关------------------------------------------------
    /**
     * 新闻详情
     */
    fun indexNewsDetail(
        newsId: Int,
        calculateReadNum: Boolean
    ): Observable<NewsDetailBean>


    // --------------------------------------动态相关------------------------------------------------
    /**
     * 关注动态列表
     */
    fun followDynamic(
        pageNo: Int
    ): Observable<IndexBean>

    /**
     * 关注动态详情
     */
    fun followDynamicDetail(
        momentId: String,
        pageNo: Int
    ): Observable<DynamicDetailBean>
    /**
     * 关注动态点赞
     */
    fun followDynamicLike(
        momentId: String
    ): Observable<BaseData>


    /**
     * 关注动态评论
     */
    fun followDynamicComment(
        momentId: String,
        req: DynamicCommentReq
    ): Observable<BaseData>
    /**
     * 关注动态删除自身评论
     */
    fun followDynamicCommentDel(
        momentId: String,
        commentId: String
    ): Observable<BaseData>
    /**
     * 关注动态删除
     */
    fun followDynamicDel(
        momentId: String
    ): Observable<BaseData>

    // --------------------------------------关注相关------------------------------------------------

    /**
     * 关注
     */
    fun follow(
        userReq: FollowReq
    ): Observable<BaseData>

    /**
     * 关注用户
     */
    fun followUser(
        userReq: FollowUserReq
    ): Observable<BaseData>
    /**
     * 猜你喜欢
     */
    fun guessLikeFollow(
    ): Observable<List<GuessLikeFollowBean>>


    // --------------------------------------新闻------------------------------------------------

    /**
     * 新闻点赞
     */
    fun newsLike(
        newsId: Int
    ): Observable<BaseData>

    /**
     * 新闻评论点赞
     */
    fun newsCommentLike(
        newsId: Int,
        commentId: Int
    ): Observable<BaseData>

    /**
     * 新闻回复评论
     */
    fun newsReplyComment(
        newsId: Int,
        req: ReplyCommentReq
    ): Observable<BaseData>


    /**
     * 新闻删除自身评论
     */
    fun newsDelComment(
        newsId: Int,
        commentId: Int
    ): Observable<BaseData>

    /**
     * 新闻收藏
     */
    fun newsCollect(
        newsId: Int
    ): Observable<BaseData>

    // -----------------------------------------我的--------------------------------------
    /**
     * 课程收藏
     */
    fun courseCollect(
        courseId: Int
    ): Observable<BaseData>

    /**
     * 替换订单
     */
    fun sedReplaceOrder(
        courseId: Int,
        classId: Int,
        packageId: Int
    ): Observable<ReplaceData>

    /**
     * 订单状态
     */
    fun sendOrderStatus(
        orderId: Int
    ): Observable<OrderDetailInfo>

    /**
     * 预约课程
     */
    fun sendPreCourse(
        courseId: Int,
        longitude: String,
        latitude: String
    ): Observable<PreCourseData>

    /**
     * 完善信息
     */
    fun sendPerfect(
        orderId: Int,
        perfectReq: PerfectReq
    ): Observable<BaseData>

    // -----------------------------------------老师--------------------------------------
    /**
     * 教学列表
     */
    fun teachClasses(
        pageNo: Int
    ): Observable<List<ClazzData>>

    /**
     * 删除课程小节
     */
    fun teachDeleteSection(
        courseId: Int,
        chapterId: Int,
        sectionId: Int
    ): Observable<BaseData>

    /**
     * 删除课程章节
     */
    fun teachDeleteChapter(
        courseId: Int,
        chapterId: Int
    ): Observable<BaseData>

    /**
     * 课程详情
     */
    fun teachCourseDetail(
        courseId: Int
    ): Observable<CourseDetailsData>

    /**
     * 编辑课程
     */
    fun teachEditCourseid(
        courseId: Int,
        data: CourseDetailsData
    ): Observable<BaseData>

    /**
     * 课程评价
     */
    fun teachEvaluate(
        courseId: Int,
        pageNo: Int
    ): Observable<CourseEvaluationData>

    /**
     * 置顶课程
     */
    fun sendTops(
        courseId: Int
    ): Observable<BaseData>

    /**
     * 上架
     */
    fun sendShelves(
        courseId: Int
    ): Observable<BaseData>

    /**
     * 隐藏课程
     */
    fun sendHide(
        courseId: Int
    ): Observable<BaseData>

    /**
     * 删除课程
     */
    fun deleteCourse(
        courseId: Int
    ): Observable<BaseData>


    /**
     * 作业列表
     */
    fun teachHomeWorks(
        classId: Int,
        scheduleId: Int
    ): Observable<TeachHomeWorkData>

    /**
     * 作业详情
     */
    fun teachHomeWork(
        scheduleId: Int,
        homeworkId: Int
    ): Observable<SchedulesData>

    /**
     * 布置作业
     */
    fun teachHomeWorkTo(
        scheduleId: Int,
        data: HomeWorkToData
    ): Observable<BaseData>

    /**
     * 线上课程
     */
    fun teachOnline(
        pageNo: Int
    ): Observable<TeacherOnLineData>

    /**
     *批改详情
     */
    fun sendCorrectDetail(practiceId: Int): Observable<SchedulesData>



    /**
     *批改作业
     */
    fun sendCorrect(practiceId: Int, req: CorrectReq): Observable<BaseData>

    /**
     *待批改
     */
    fun sendStayCorrecting(
        classId: Int,
        pageNo: Int
    ): Observable<List<CorrectingData>>

    /**
     *批改记录
     */
    fun teachCorrectingRecords(classId: Int, pageNo: Int): Observable<List<CorrectingRecordData>>
    /**
     *待布置
     */
    fun sendStayDecorate(
        classId: Int,
        pageNo: Int
    ): Observable<List<StayDecorateData>>

    /**
     *作业库
     */
    fun teachJobLibary(): Observable<List<JobLibaryData>>

    /**
     *查询电话号码
     */
    fun searchPhone(keyword: String): Observable<List<StudentsData>>

}
