/*
 * Declares the app's HTTP endpoints as a Retrofit interface covering home-page content, news and
 * moments, search, course detail pages, teacher course and homework management, and counselor
 * order and correction actions. Retrofit resolves each relative path against its instance's base
 * URL. It fills `@Path` segments, leaves out any `@Query` argument passed as null, and turns
 * `@QueryMap` entries into query parameters. Reads wrap their payload in `BaseResp<T>`, while
 * actions such as like, collect, delete, follow and publish return `BaseData`. With an RxJava3
 * call adapter, no request is sent until the returned Observable is subscribed, and each
 * subscription makes its own call.
 */
package com.veldavio.studyinnicesch.data.api

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 接口
 * */
interface IndexApi {

    /**
     * 首页主页接口
     * */
    @GET("home/recommend")
    fun indexRecommend(@Query("longitude")longitude:String?,@Query("latitude")latitude:String?): Observable<BaseResp<RecommendBean>>

    /**
     * 首页主页精选课程接口
     * */
    @GET("home/recommend/selectcourses")
    fun indexRecommendClass(@Query("pageNo")pageNo:Int,@Query("longitude")longitude:String?,@Query("latitude")latitude:String?,
                            @Query("categoryId")categoryId:Int?,@Query("nearby")nearby:String?,@Query("orderBy")orderBy:String?): Observable<BaseResp<List<AllCourseBean>>>

    /**
     * 首页主页精选品牌接口
     * */
    @GET("home/recommend/selectbrands")
    fun indexRecommendBrand(@Query("pageNo")pageNo:Int): Observable<BaseResp<List<RecommendBrandBean>>>

    /**
     * 首页推荐资讯接口
     * */
    @GET("home/recommend/recommendnews")
    fun indexRecommendNews(@Query("pageNo")pageNo:Int): Observable<BaseResp<List<NewsBean>>>

    /**
     * 首页课程页接口
     * */
    @GET("home/course")
    fun indexCourse(@Query("longitude")longitude:String?,@Query("latitude")latitude:String?): Observable<BaseResp<CourseBean>>

    /**
     * 首页课程page接口
     * */
    @GET("home/course/recommend")
    fun indexRecommendCourse(@Query("longitude")longitude:String?,@Query("latitude")latitude:String?,@Query("pageNo")pageNo:Int): Observable<BaseResp<CourseBean>>

     /**
     * 首页课程列表页接口
     * */
    @GET("home/course/courses")
    fun indexAllCourse(@Query("pageNo")pageNo:Int,@Query("longitude")longitude:String?,@Query("latitude")latitude:String?,
                       @Query("categoryId")categoryId:Int?,@Query("nearby")nearby:String?,@Query("orderBy")orderBy:String?,@Query("dataType")dataType:String?,
                       @Query("keyword")keyword:String?): Observable<BaseResp<List<AllCourseBean>>>

    /**
     * 获取地图位置上的品牌
     * */
    @GET("common/campuses/map")
    fun campusesMap(@Query("longitude")longitude:String?,@Query("latitude")latitude:String?
                    ,@Query("radiusMultiply")radiusMultiply:String?
                    ,@Query("keyword")keyword:String?): Observable<BaseResp<List<CampusesMapBean>>>

    /**
     * 首页课程品牌推荐列表
     * @param  [categoryId] 1运动特长班 2智力开发班 3文化教育班（非必填）
     * @param [nearby]  true 周边校区，false ： 所有校区（非必填）
     * @param [orderBy] nearestSchool 距离最近（按距离排序，优先），highQualitySchool 品质最优（按加权排序，优先），activeSchool 最活跃校区（按评论排序，优先）
     * */
    @GET("home/campuses/recommend")
    fun indexRecommendSchool(@Query("pageNo") pageNo:Int
                             ,@Query("categoryId") categoryId:Int?
                             ,@Query("nearby")nearby:String?
                             ,@Query("orderBy")orderBy:String?
                              ,@Query("longitude")longitude:String?,@Query("latitude")latitude:String?): Observable<BaseResp<List<RecommendSchoolBean>>>

    /**
     * 首页老师接口
     * */
    @GET("home/teacher")
    fun indexTeacher(@Query("categoryId") categoryId:Int,@Query("pageNo") pageNo:Int): Observable<BaseResp<IndexTeacher>>

    /**
     * 首页资讯接口
     * */
    @GET("home/news")
    fun indexNews(@Query("pageNo") pageNo:Int): Observable<BaseResp<List<NewsBean>>>

    /**
     * 首页资讯详情接口
     * */
    @GET("home/news/{newsId}")
    fun indexNewsDetail(@Path("newsId") newsId:Int,@Query("calculateReadNum")calculateReadNum:Boolean): Observable<BaseResp<NewsDetailBean>>

    /**
     * 集品牌数列表
     * */
    @GET("home/homepage/brands/{brandId}/campuses")
    fun brandCampusesList(
        @Path("brandId") brandId:Int,
        @Query("longitude")longitude:String?,
        @Query("latitude")latitude:String?,
        @Query("pageNo") pageNo:Int
    ): Observable<BaseResp<List<BrandSchoolListActivityBean>>>

    /**
     * 首页品牌信息详情（可返回学员/顾问/老师主页）
     * @param idType 0：课程id，1：订单id，2：老师id，3：学员id，4：顾问id
     * */
    @GET("home/homepage/brands/{brandId}")
    fun brandDetail(
            @Path("brandId") brandId:Int,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?,
            @Query("idType") idType:String?
    ): Observable<BaseResp<BrandBean>>

    /**
     * 获取首页品牌推荐
     * @param [pageNo] pageNo
     * */
    @GET("campus/home/auslesebrands")
    fun campusHomeAuslesebrands(@Query("pageNo")pageNo:Int): Observable<BaseResp<List<RecommendBrandBean>>>

    /**
     * 首页校区信息详情
     * @param idType 0：课程id，1：订单id，2：老师id，3：学员id，4：顾问id
     * */
    @GET("home/homepage/campuses/{campusId}")
    fun schoolDetail(
            @Path("campusId")  campusId:Int,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?,
            @Query("idType")idType:String?
    ): Observable<BaseResp<SchoolBean>>

    /**
     * 首页老师信息详情
     * */
    @GET("home/homepage/teacher")
    fun teacherDetail(
            @Query("visitTeacherId")  visitTeacherId:Int?,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?
    ): Observable<BaseResp<TeacherBean>>


    /**
     * 学员主页信息详情
     * */
    @GET("home/homepage/account")
    fun studentDetail(
            @Query("visitAccountId")  visitAccountId:Int?,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?
    ): Observable<BaseResp<StudentBean>>


    /**
     * 老师主页列表
     * */
    @GET("home/homepage/teachers")
    fun teacherList(
            @Query("pageNo")  pageNo:Int,
            @Query("visitRole")visitRole:String?,
            @Query("visitId")visitId:Int
    ): Observable<BaseResp<List<IndexTeacherBean>>>

    /**
     * 课程主页列表
     * */
    @GET("home/homepage/courses")
    fun classList(
            @Query("pageNo")  pageNo:Int,
            @Query("visitRole")visitRole:String?,
            @Query("visitId")visitId:Int,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?
    ): Observable<BaseResp<List<IndexClassBean>>>

    /**
     * 动态主页列表
     * */
    @GET("home/homepage/moments")
    fun dynamicList(
            @Query("pageNo")  pageNo:Int,
            @Query("visitRole")visitRole:String?,
            @Query("visitId")visitId:Int?
    ): Observable<BaseResp<List<IndexDynamicBean>>>

    /**
     * 资讯主页列表
     * */
    @GET("home/homepage/news")
    fun newsList(
            @Query("pageNo")  pageNo:Int,
            @Query("visitRole")visitRole:String?,
            @Query("visitId")visitId:Int
    ): Observable<BaseResp<List<NewsBean>>>

    /**
     * 首页资讯点赞
     * */
    @POST("home/news/{newsId}/like")
    fun newsLike(@Path("newsId") newsId:Int): Observable<BaseData>

    /**
     * 首页资讯评论点赞
     * */
    @POST("home/news/{newsId}/comments/{commentId}/like")
    fun newsCommentLike(@Path("newsId") newsId:Int,@Path("commentId") commentId:Int): Observable<BaseData>

    /**
     * 首页资讯评论删除
     * */
    @DELETE("home/news/{newsId}/comments/{commentId}")
    fun newsDelComment(@Path("newsId") newsId:Int,@Path("commentId") commentId:Int): Observable<BaseData>


    /**
     * 首页资讯收藏
     * */
    @POST("home/news/{newsId}/collect")
    fun newsCollect(@Path("newsId") newsId:Int): Observable<BaseData>


    /**
     * 首页资讯回复评论
     * */
    @POST("home/news/{newsId}/comment")
    fun newsReplyComment(@Path("newsId")newsId:Int, @Body req: ReplyCommentReq): Observable<BaseData>

    /**
     * 课程收藏
     * */
    @POST("home/course/{courseId}/collect")
    fun courseCollect(@Path("courseId")courseId:Int): Observable<BaseData>


    /**
     * 首页搜索热词
     * */
    @GET("home/search/hotwords")
    fun searchWords(): Observable<BaseResp<List<HotWordBean>>>

    /**
     * 搜索
     * */
    @GET("home/search")
    fun search(@Query("pageNo") pageNo:Int, @Query("keyword")keyword:String?, @Query("searchType")searchType:String?
               , @Query("longitude")longitude:String?, @Query("latitude")latitude:String?): Observable<BaseResp<SearchBean>>


    /**
     * Sends `FollowReq`, converted by Retrofit's body converter, as the POST body to home/follow.
     * The response is `BaseData`, so callers get only the outcome and no payload. `followUser`
     * below uses a separate accounts path and request type.
     */
    @POST("home/follow")
    fun follow(@Body userReq: FollowReq): Observable<BaseData>

    /**
     * Posts a `FollowUserReq` body to home/accounts/follow and returns `BaseData`. Although it
     * shares the follow wording with `follow`, it targets a different endpoint, so callers must
     * pick the method that matches the request type they build.
     */
    @POST("home/accounts/follow")
    fun followUser(@Body userReq: FollowUserReq): Observable<BaseData>


    /**
     * 关注动态
     * */
    @GET("home/moments/follow")
    fun followDynamic(@Query("pageNo") pageNo:Int): Observable<BaseResp<IndexBean>>

    /**
     * 关注动态评论
     * */
    @POST("home/moments/{momentId}/comment")
    fun followDynamicComment(@Path("momentId") momentId:String?,@Body req:DynamicCommentReq): Observable<BaseData>

    /**
     * 删除动态
     * */
    @DELETE("home/moments/{momentId}")
    fun followDynamicDel(@Path("momentId") momentId:String?): Observable<BaseData>


    /**
     * 删除动态评论
     * */
    @DELETE("home/moments/{momentId}/comments/{commentId}")
    fun followDynamicCommentDel(@Path("momentId") momentId:String?,@Path("commentId") commentId:String?): Observable<BaseData>
    /**
     * 动态点赞
     * */
    @POST("home/moments/{momentId}/like")
    fun followDynamicLike(@Path("momentId") momentId:String?): Observable<BaseData>

    /**
     * 关注动态详情
     * */
    @GET("home/moments/{momentId}")
    fun followDynamicDetail(@Path("momentId") momentId:String?,@Query("pageNo")pageNo: Int): Observable<BaseResp<DynamicDetailBean>>

    /**
     * 猜你喜欢校区列表
     * */
    @GET("home/accounts/recommend")
    fun guessLikeFollow(): Observable<BaseResp<List<GuessLikeFollowBean>>>

    /**
     * 线下课程详情
     * */
    @GET("home/course/offline/{courseId}")
    fun offlineCourseDetail(
            @Path("courseId") courseId:Int,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?
    ): Observable<BaseResp<OfflineCourseBean>>


    /**
     * 线下课班级列表
     * @param [teacherId] (非必填)
     * @param [startTime] yyyy-MM-dd年月日(非必填)
     * @param [endTime] yyyy-MM-dd时分(非必填)
     * @param [scheduleDate] yyyy-MM-dd(非必填)
     * */
    @GET("home/course/offline/{courseId}/classes")
    fun offlineCourseClassList(@Path("courseId") courseId:Int
                               ,@Query("scheduleDate") scheduleDate:String?
                               ,@Query("startTime") startTime:String?
                               ,@Query("endTime") endTime:String?
                               ,@Query("teacherId") teacherId: Int
    ): Observable<BaseResp<OfflineCourseClassBean>>

    /**
     * 线下课班级课表页
     * */
    @GET("home/course/offline/{courseId}/classes/{classId}/schedules")
    fun offlineCourseScheduleList(@Path("courseId") courseId:Int,
                                  @Path("classId") classId:Int,
                                  @Query("pageNo") pageNo:Int
    ):Observable<BaseData>



    /**
     * 在线课程详情
     * */
    @GET("home/course/online/{courseId}")
    fun onlineCourseDetail(
            @Path("courseId") courseId:Int,
            @Query("longitude")longitude:String?,
            @Query("latitude")latitude:String?
    ): Observable<BaseResp<OnlineCourseBean>>


    /**
     * 课程详情 评论列表
     * @param [orderBy] 1按日期倒序  2 按点赞数倒序
     * */
    @GET("home/course/course/{courseId}/comments")
    fun courseCommentList(
            @Path("courseId") courseId:Int, @Query("pageNo") pageNo:Int, @Query("orderBy")orderBy:String?): Observable<BaseResp<List<CourseCommentBean>>>
    // 以下为老师的API


    /**
     * 老师在线课程列表
     * */
    @GET("teaching/courses/online")
    fun teachOnline(@Query("pageNo") pageNo:Int): Observable<BaseResp<TeacherOnLineData>>

    /**
     * 老师在线课程详情
     * */
    @GET("teaching/courses/online/{courseId}")
    fun teachCourseDetail(@Path("courseId") courseId:Int): Observable<BaseResp<CourseDetailsData>>

    /**
     * 老师在线课程修改
     * */
    @POST("teaching/courses/online/{courseId}/publish")
    fun teachEditCourseid(@Path("courseId") courseId:Int, @Body data: CourseDetailsData): Observable<BaseData>

    /**
     * 老师在线课程删除--已下架默认只有删除一种
     * */
    @DELETE("teaching/courses/online/{courseId}")
    fun deleteCourse(@Path("courseId") courseId:Int): Observable<BaseData>

    /**
     * 老师在线课程下架
     * */
    @PUT("teaching/courses/online/{courseId}/salestatus")
    fun sendShelves(@Path("courseId") courseId:Int): Observable<BaseData>

    /**
     * 老师在线课程置顶
     * */
    @PUT("teaching/courses/online/{courseId}/topstatus")
    fun sendTops(@Path("courseId") courseId:Int): Observable<BaseData>

    /**
     * 老师在线课程隐藏
     * */
    @PUT("teaching/courses/online/{courseId}/hidestatus")
    fun sendHide(@Path("courseId") courseId:Int): Observable<BaseData>

    /**
     * 删除课程章
     * */
    @DELETE("teaching/courses/online/{courseId}/chapters/{chapterId}")
    fun teachDeleteChapter(@Path("courseId") courseId:Int,
                           @Path("chapterId") chapterId:Int): Observable<BaseData>

    /**
     * 删除课程节
     * */
    @DELETE("teaching/courses/online/{courseId}/chapters/{chapterId}/sections/{sectionId}")
    fun teachDeleteSection(@Path("courseId") courseId:Int,
                           @Path("chapterId") chapterId:Int,
                           @Path("sectionId") sectionId:Int): Observable<BaseData>

    /**
     * 试听课程详情
     * */
    @GET("home/course/audition/{courseId}")
    fun auditionCourseDetail(@Path("courseId") courseId:Int,
                           @Query("longitude")longitude:String?,
                           @Query("latitude")latitude:String?
                             ): Observable<BaseResp<AuditionCourseBean>>
    /**
     * 老师主页课程评论
     * */
    @GET("teaching/course/course/{courseId}/comments")
    fun teachEvaluate(@Path("courseId") courseId:Int,
                      @Query("pageNo")pageNo:Int
    ): Observable<BaseResp<CourseEvaluationData>>




    /**
     * 批改作业记录
     * */
    @GET("teaching/classes/{classId}/correctdetails")
    fun teachCorrectingRecords(@Path("classId") classId:Int,
                      @Query("pageNo")pageNo:Int
    ): Observable<BaseResp<List<CorrectingRecordData>>>
    /**
     * 班级列表
     * */
    @GET("teaching/classes/all")
    fun teachClasses(@Query("pageNo") pageNo:Int): Observable<BaseResp<List<ClazzData>>>


    /**
     * 作业库
     * */
    @GET("teaching/homeworks/library")
    fun teachJobLibary(): Observable<BaseResp<List<JobLibaryData>>>

    /**
     * 布置作业
     * */
    @POST("teaching/schedules/{scheduleId}/homeworks/arrange")
    fun teachHomeWorkTo(@Path("scheduleId") scheduleId:Int, @Body data: HomeWorkToData): Observable<BaseData>
    /**
     * 老师作业列表
     * compulsoryStatus:2 非必布   1 必布
     * courseType:1 在线课程  2 线下课程
     * */
    @GET("teaching/homeworks")
    fun teachHomeWorks(@QueryMap map: Map<String, String>): Observable<BaseResp<TeachHomeWorkData>>

    /**
     * 老师作业详情
     * */
    @GET("teaching/schedules/{scheduleId}/homeworks/{homeworkId}")
    fun teachHomeWork(@Path("scheduleId") scheduleId:Int,
                      @Path("homeworkId") homeworkId:Int): Observable<BaseResp<SchedulesData>>

    //	*   * * * * * *   顾问端接口    * * * * * *


    /**
     * 顾问待装修
     * */
    @GET("teaching/schedules/homework/waitarrage")
    fun sendStayDecorate(@Query("classId")classId:Int?,@Query("pageNo")pageNo:Int): Observable<BaseResp<List<StayDecorateData>>>

    /**
     * 顾问待批改
     * */
    @GET("teaching/schedules/homework/waitcorrects")
    fun sendStayCorrecting(@Query("classId")classId:Int?,@Query("pageNo")pageNo:Int): Observable<BaseResp<List<CorrectingData>>>

    /**
     * 获取作业详情
     * */
    @GET("teaching/practices/{practiceId}")
    fun sendCorrectDetail(@Path("practiceId")practiceId:Int): Observable<BaseResp<SchedulesData>>

    /**
     * 发送批改
     * */
    @POST("teaching/practices/{practiceId}/correct")
    fun sendCorrect(@Path("practiceId") practiceId:Int,@Body req:CorrectReq): Observable<BaseData>

    /**
     * 发送添加到完美销售
     * */
    @POST("counselor/saleorders/{orderId}/complete")
    fun sendPerfect(@Path("orderId") orderId:Int,@Body perfectReq: PerfectReq): Observable<BaseData>

    /**
     * 获取订单状态
     * */
    @GET("counselor/orders/{orderId}/status")
    fun sendOrderStatus(@Path("orderId") orderId:Int): Observable<BaseResp<OrderDetailInfo>>

    /**
     * 通过手机号搜索学员列表
     * */
    @GET("counselor/studens/search")
    fun searchPhone(@Query("keyword") keyword:String?): Observable<BaseResp<List<StudentsData>>>


    /**
     * 发送补购/置换订单申请
     * */
    @POST("counselor/courses/order")
    fun sedReplaceOrder(@Body map:Map<String,String>): Observable<BaseResp<ReplaceData>>

    /**
     * 预约活动课程详情
     * */
    @GET("home/reserveactivities/{courseId}")
    fun sendPreCourse(@Path("courseId")courseId:Int, @QueryMap map:Map<String,String>): Observable<BaseResp<PreCourseData>>
}
