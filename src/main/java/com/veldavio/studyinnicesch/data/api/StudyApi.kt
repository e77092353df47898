/*
 * Declares the Retrofit endpoints behind the study, teaching, order and distribution screens. They
 * cover account orders, refunds and complaints, bargain and group purchases, homework, roll call
 * and schedule lookups for students and teachers, and campus and counselor listings. Every method
 * returns an RxJava Observable that sends its HTTP request only on subscription, with data wrapped
 * in BaseResp and bare outcomes in BaseData. Ids chain the calls together: an orderId reaches
 * detail, refund calculation, refund, comment and group data, and a refundId reaches detail,
 * cancel and confirm. Two methods share the name studySchedulesAction but differ in id types and
 * path, one under teaching and one under study.
 */
package com.veldavio.studyinnicesch.data.api

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.studyinnicesch.data.entity.AboutWorkData
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.data.entity.AfterSalesData
import com.veldavio.studyinnicesch.data.entity.AgreeementData
import com.veldavio.studyinnicesch.data.entity.ApproveData
import com.veldavio.studyinnicesch.data.entity.AuditionDetailData
import com.veldavio.studyinnicesch.data.entity.BarGainData
import com.veldavio.studyinnicesch.data.entity.BarGainsInfoData
import com.veldavio.studyinnicesch.data.entity.CampusHomeBean
import com.veldavio.studyinnicesch.data.entity.ClazzData
import com.veldavio.studyinnicesch.data.entity.ComplaintsData
import com.veldavio.studyinnicesch.data.entity.CorrectionRecord
import com.veldavio.studyinnicesch.data.entity.DistributionData
import com.veldavio.studyinnicesch.data.entity.FeedbackBean
import com.veldavio.studyinnicesch.data.entity.GroupOrderData
import com.veldavio.studyinnicesch.data.entity.HelpCutData
import com.veldavio.studyinnicesch.data.entity.HomWorkData
import com.veldavio.studyinnicesch.data.entity.HomeworkBean
import com.veldavio.studyinnicesch.data.entity.InviteData
import com.veldavio.studyinnicesch.data.entity.MakeDetailsData
import com.veldavio.studyinnicesch.data.entity.MakeRecordData
import com.veldavio.studyinnicesch.data.entity.OffCourseClass
import com.veldavio.studyinnicesch.data.entity.OffCourseClassDetail
import com.veldavio.studyinnicesch.data.entity.OrderData
import com.veldavio.studyinnicesch.data.entity.OrderDetailData
import com.veldavio.studyinnicesch.data.entity.OrderPayData
import com.veldavio.studyinnicesch.data.entity.PayData
import com.veldavio.studyinnicesch.data.entity.PointsCourseData
import com.veldavio.studyinnicesch.data.entity.PointsRecordData
import com.veldavio.studyinnicesch.data.entity.RefundCalculateData
import com.veldavio.studyinnicesch.data.entity.RefundDetailData
import com.veldavio.studyinnicesch.data.entity.RemarkData
import com.veldavio.studyinnicesch.data.entity.RollCallRecord
import com.veldavio.studyinnicesch.data.entity.RollRecord
import com.veldavio.studyinnicesch.data.entity.SchedulesAction
import com.veldavio.studyinnicesch.data.entity.SchedulesCalendarBean
import com.veldavio.studyinnicesch.data.entity.SchedulesListBean
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.SearchTeachStudent
import com.veldavio.studyinnicesch.data.entity.StuCorrectData
import com.veldavio.studyinnicesch.data.entity.StuSubmitData
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.entity.StudyAuditionCourse
import com.veldavio.studyinnicesch.data.entity.StudyBean
import com.veldavio.studyinnicesch.data.entity.StudyCourse
import com.veldavio.studyinnicesch.data.entity.TeachClassBean
import com.veldavio.studyinnicesch.data.entity.TeachClassDetailBean
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.data.entity.TeachOfflineCourse
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean
import com.veldavio.studyinnicesch.data.entity.TeachingBean
import com.veldavio.studyinnicesch.data.protocal.ComplainReq
import com.veldavio.studyinnicesch.data.protocal.CourseFeedbackReq
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.data.protocal.MakeReserveReq
import com.veldavio.studyinnicesch.data.protocal.OrderEvalutionReq
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.data.protocal.RollCallReq
import com.veldavio.studyinnicesch.data.protocal.StudentIdReq
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StudyApi {

    /**
     * orderStatus is non-null with a Kotlin default, so Kotlin callers that omit it still send the
     * orderStatus key in the query string.
     */
    @GET("account/orders")
    fun sendOrders(
        @Query("pageNo") pageNo: Int,
        @Query("orderStatus") orderStatus: String = ""
    ): Observable<BaseResp<List<OrderData>>>

    @POST("account/orders/{orderId}/cancel")
    fun sendCancelOrder(@Path("orderId") orderId: Int): Observable<BaseData>

    @DELETE("account/orders/{orderId}")
    fun sendDeleteOrder(@Path("orderId") orderId: Int): Observable<BaseData>

    @GET("account/orders/{orderId}")
    fun sendOrderDetail(@Path("orderId") orderId: Int): Observable<BaseResp<OrderDetailData>>

    @GET("home/course/courses/{courseId}/bargain")
    fun sendBarGainInfo(
        @Path("courseId") courseId: Int,
        @Query("bargainId") bargainId: Int?
    ): Observable<BaseResp<BarGainsInfoData>>

    /**
     * Starting a bargain is a POST on the same path that sendBarGainInfo reads with GET. The
     * response carries a single Int inside BaseResp.
     */
    @POST("home/course/courses/{courseId}/bargain")
    fun sendBarGain(@Path("courseId") courseId: Int): Observable<BaseResp<Int>>

    @POST("home/course/courses/{courseId}/bargain/{bargainId}/help")
    fun sendHelpCut(
        @Path("courseId") courseId: Int,
        @Path("bargainId") bargainId: Int?
    ): Observable<BaseResp<HelpCutData>>

    /**
     * This GET only calculates figures for the order. The refund itself is requested by the POST
     * in sendApplyRefund, which takes the same orderId on the path without /calculate.
     */
    @GET("account/orders/{orderId}/refund/calculate")
    fun sendRefund(@Path("orderId") orderId: Int): Observable<BaseResp<RefundCalculateData>>


    @POST("account/orders/{orderId}/refund")
    fun sendApplyRefund(@Path("orderId") orderId: Int): Observable<BaseResp<Int>>

    /**
     * Lists refunds page by page. Each refund's id then feeds sendRefundDetail, sendCancelRefund
     * and sendConfirmRefund, all under account/refunds/{refundId}.
     */
    @GET("account/refunds")
    fun sendAfterSales(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<AfterSalesData>>>

    @GET("account/refunds/{refundId}")
    fun sendRefundDetail(@Path("refundId") refundId: Int): Observable<BaseResp<RefundDetailData>>

    @POST("account/refunds/{refundId}/cancel")
    fun sendCancelRefund(@Path("refundId") refundId: Int): Observable<BaseData>

    /**
     * Although this call takes a pageNo, it returns one InviteData object rather than a list.
     * sendPointsRecord works the same way.
     */
    @GET("account/invite")
    fun sendInvite(@Query("pageNo") pageNo: Int): Observable<BaseResp<InviteData>>

    @GET("distribution")
    fun sendDistributionInfo(): Observable<BaseResp<DistributionData>>

    @GET("account/certification")
    fun sendApprove(): Observable<BaseResp<ApproveData>>

    @GET("distribution/courses")
    fun sendPointsCourse(@QueryMap map: Map<String, String>): Observable<BaseResp<List<PointsCourseData>>>

    @GET("distribution/courses/{courseId}/distributiondetail")
    fun sendPointsRecord(
        @Path("courseId") id: Int,
        @Query("pageNo") pageNo: Int,
    ): Observable<BaseResp<PointsRecordData>>

    @GET("account/complains")
    fun sendComplaints(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<ComplaintsData>>>

    /**
     * Unlike most calls here, the complaint has no id in its path. Everything the server receives
     * is in the serialised ComplainReq body.
     */
    @POST("account/orders/complaint")
    fun sendOrderComplaint(@Body complainReq: ComplainReq): Observable<BaseData>

    @GET("account/confirmpage")
    fun sendAgreement(): Observable<BaseResp<AgreeementData>>

    @GET("home/course/courses/bargain/my")
    fun sendMyBarGain(): Observable<BaseResp<BarGainData>>

    @GET("home/reserveactivities")
    fun sendReserveActivitys(): Observable<BaseResp<AboutWorkData>>

    @GET("account/students")
    fun sendStudents(): Observable<BaseResp<List<StudentsData>>>

    /**
     * Posting and reading an order comment share one path. This POST takes orderId as a String,
     * while sendOrdersComment takes it as an Int, and both are written into the same {orderId}
     * segment.
     */
    @POST("account/orders/{orderId}/comment")
    fun sendOrderComment(
        @Path("orderId") id: String,
        @Body evalutionReq: OrderEvalutionReq
    ): Observable<BaseData>

    /**
     * The response reuses OrderEvalutionReq, the type that sendOrderComment posts, so a comment is
     * read back in the shape it was written.
     */
    @GET("account/orders/{orderId}/comment")
    fun sendOrdersComment(@Path("orderId") id: Int): Observable<BaseResp<OrderEvalutionReq>>

    /**
     * Combines a fixed courseId path segment with caller-supplied query parameters from the map,
     * each entry becoming one key=value pair.
     */
    @GET("study/courses/audition/{courseId}")
    fun sendAudition(
        @Path("courseId") id: Int,
        @QueryMap map: Map<String, String>
    ): Observable<BaseResp<AuditionDetailData>>

    /**
     * Creates the order from a typed PayCourseReq body. The OrderPayData it returns comes before
     * the separate prepay call in sendPay.
     */
    @POST("home/course/courses/order")
    fun sendPayCourse(@Body payCourseReq: PayCourseReq): Observable<BaseResp<OrderPayData>>

    /**
     * Unlike sendPayCourse, the prepay body is an untyped String map. The field names it contains
     * are therefore chosen entirely by the caller, and Retrofit's configured converter serialises
     * the map as it stands.
     */
    @POST("home/course/courses/prepay")
    fun sendPay(@Body payReq: Map<String, String>): Observable<BaseResp<PayData>>

    @GET("account/orders/{orderId}/group")
    fun sendOrderGroup(@Path("orderId") orderId: Int): Observable<BaseResp<GroupOrderData>>

    /**
     * Confirming and cancelling a refund are both POSTs on account/refunds/{refundId}, differing
     * only in the final /confirm or /cancel segment.
     */
    @POST("account/refunds/{refundId}/confirm")
    fun sendConfirmRefund(@Path("refundId") refundId: Int): Observable<BaseData>

    /**
     * Homework lists come in two forms: corrected work not yet read, here, and work still waiting
     * for submission in sendStuSubmit. Both are paged by pageNo.
     */
    @GET("study/homeworks/corrects/unread")
    fun sendStuCorrect(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<StuCorrectData>>>

    @GET("study/homeworks/waitcommit")
    fun sendStuSubmit(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<StuSubmitData>>>

    @GET("study/homeworks/corrects/{practiceId}")
    fun sendTeachRemark(@Path("practiceId") id: Int): Observable<BaseResp<RemarkData>>

    /**
     * studentId is non-null here, so it is always sent. By contrast, studyIndex takes a nullable
     * studentId that is omitted when null.
     */
    @GET("study/homeworks/classes")
    fun studyClazz(@Query("studentId") studentId: Int): Observable<BaseResp<List<ClazzData>>>

    /**
     * Homework filtering is entirely caller-defined. Every entry in the map becomes a query
     * parameter, and the result is a single HomWorkData object, not a list.
     */
    @GET("study/homeworks")
    fun studyHomeWordks(@QueryMap map: Map<String, String>): Observable<BaseResp<HomWorkData>>

    @GET("study/home")
    fun studyIndex(@Query("studentId") studentId: Int?): Observable<BaseResp<StudyBean>>

    /**
     * The scheduleId goes in the path and the leave details travel in the StudyLeaveReq body. Only
     * success or failure comes back, as BaseData.
     */
    @POST("study/schedules/{scheduleId}/leave")
    fun studyLeave(
        @Path("scheduleId") id: Int,
        @Body req: StudyLeaveReq
    ):
            Observable<BaseData>

    /**
     * This call and studyCorrectionRecord share the same class/student path shape and a required
     * month query. They differ only in the last segment, rolldetail or correctdetail, and in the
     * record type returned.
     */
    @GET("study/classes/{classId}/students/{studentId}/rolldetail")
    fun studyRollRecord(
        @Path("classId") classID: Int,
        @Path("studentId") studentID: Int,
        @Query("month") month: String,
    ): Observable<BaseResp<RollRecord>>

    @GET("study/classes/{classId}/students/{studentId}/correctdetail")
    fun studyCorrectionRecord(
        @Path("classId") classID: Int,
        @Path("studentId") studentID: Int,
        @Query("month") month: String,
    ): Observable<BaseResp<CorrectionRecord>>

    /**
     * Lists feedback page by page. New feedback for one schedule is posted by studyFeedback under
     * study/schedules/{scheduleId}/feedback.
     */
    @GET("study/schedules/feedbacks")
    fun courseFeedbackList(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<FeedbackBean>>>

    /**
     * 获取课程列表
     */
    @GET("study/schedules/list")
    fun studySchedules(
        @Query("pageNo") pageNo: Int,
        @Query("campusId") campusId: Int? = 0,
        @Query("studentId") studentId: Int? = 0,
    ): Observable<BaseResp<SchedulesListBean>>

    /**
     * 教学是否为最新
     */
    @GET("teaching/classes/{classId}/schedules")
    fun studySchedulesAction(
        @Path("classId") classId: Int,
        @Query("curScheduleId") scheduleId: Int,
        @Query("operateType") type: String
    ): Observable<BaseResp<TeachLatestSchedule>>

    /**
     * 是否为最新
     */
    @GET("study/classes/{classId}/students/{studentId}/schedules")
    fun studySchedulesAction(
        @Path("classId") classId: String,
        @Path("studentId") studentId: String,
        @Query("curScheduleId") scheduleId: Int,
        @Query("operateType") type: String
    ): Observable<BaseResp<SchedulesAction>>

    /**
     * 获取课程日历
     */
    @GET("study/schedules/calendar")
    fun studySchedulesCalendar(
        @Query("pageNo") pageNo: Int? = 1,
        @Query("campusId") campusId: Int? = 0,
        @Query("studentId") studentId: Int? = 0,
        @Query("month") month: String?,
    ): Observable<BaseResp<SchedulesCalendarBean>>

    @POST("study/schedules/{scheduleId}/feedback")
    fun studyFeedback(
        @Path("scheduleId") scheduleID: Int,
        @Body courseFeedbackReq: CourseFeedbackReq
    ): Observable<BaseData>

    /**
     * Audition schedules are fetched per month. A chosen schedule's id is then booked through
     * studyAppoint, with the student id sent in a StudentIdReq body.
     */
    @GET("study/courses/audition/schedules")
    fun myStudyAuditionCourse(@Query("month") month: String): Observable<BaseResp<List<StudyAuditionCourse>>>

    @GET("study/courses")
    fun myStudyCourse(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<StudyCourse>>>

    @POST("study/courses/audition/schedules/{scheduleId}/book")
    fun studyAppoint(
        @Path("scheduleId") scheduleId: Int,
        @Body studentIdReq: StudentIdReq
    ): Observable<BaseData>

    /**
     * A POST with only the courseId in its path and no body. The server learns nothing else from
     * the request, and the reply is a bare BaseData.
     */
    @POST("distribution/courses/{courseId}/share")
    fun postPoints(@Path("courseId") courseId: Int): Observable<BaseData>


    /**
     * 教学首页
     */
    @GET("teaching/home")
    fun teachingIndex(): Observable<BaseResp<TeachingBean?>>

    /**
     * Reservations are paged here and then addressed by reservationId in sendMakeDetails and
     * cancelMake. makeReserve creates them against a courseId instead.
     */
    @GET("study/courses/reservations")
    fun makeRecords(@Query("pageNo") page: Int): Observable<BaseResp<List<MakeRecordData>>>

    @POST("study/courses/audition/{courseId}/reserve")
    fun makeReserve(
        @Path("courseId") courseId: Int,
        @Body makeReserveReq: MakeReserveReq
    ): Observable<BaseData>

    /**
     * 教学列表
     */
    @GET("teaching/classes")
    fun teachClass(@Query("pageNo") page: Int): Observable<BaseResp<List<TeachClassBean>>>

    /**
     * curScheduleId defaults to 0, and a default is still sent. A Kotlin call teachClassDetail(5)
     * requests teaching/classes/5?curScheduleId=0, and only an explicit null removes the key.
     */
    @GET("teaching/classes/{classId}")
    fun teachClassDetail(
        @Path("classId") classId: Int,
        @Query("curScheduleId") scheduleId: Int? = 0
    ): Observable<BaseResp<TeachClassDetailBean?>>

    @POST("study/courses/reservations/{reservationId}/cancel")
    fun cancelMake(@Path("reservationId") id: Int): Observable<BaseData>

    @GET("study/courses/reservations/{reservationId}")
    fun sendMakeDetails(@Path("reservationId") id: Int): Observable<BaseResp<MakeDetailsData>>

    /**
     * 选课列表
     */
    @GET("study/classes")
    fun myOffLineCourseClass(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<OffCourseClass>>>

    /**
     * 课程详情
     */
    @GET("study/classes/{classId}")
    fun myOffLineCourseClassDetail(@Path("classId") id: Int): Observable<BaseResp<OffCourseClassDetail>>

    /**
     * 我的教学-课程列表
     */
    @GET("teaching/schedules/list")
    fun mySchedulesList(@Query("pageNo") pageNo: Int): Observable<BaseResp<SchedulesScheduleBean>>

    /**
     * 我的教学-课程日历
     */
    @GET("teaching/schedules/calendar")
    fun mySchedulesCalendar(@Query("month") month: String): Observable<BaseResp<TeacherScheduleBean?>>

    /**
     * 线下课程
     */
    @GET("teaching/courses/offline")
    fun offlineCourse(@Query("pageNo") pageNo: Int): Observable<BaseResp<List<TeachOfflineCourse>>>

    /**
     * 点名
     */
    @POST("teaching/schedules/{scheduleId}/students/roll")
    fun rollCall(
        @Path("scheduleId") scheduleId: Int,
        @Body rollCallReq: RollCallReq
    ): Observable<BaseData>

    /**
     * 学生列表
     */
    @GET("teaching/classes/{classId}/students")
    fun classStudentList(@Path("classId") classId: Int): Observable<BaseResp<List<Student>>>

    /**
     * 搜索学生
     */
    @GET("teaching/studens/search")
    fun searchStudent(
        @Query("scheduleId") scheduleId: Int,
        @Query("keyword") keyword: String
    ): Observable<BaseResp<List<SearchTeachStudent>>>

    /**
     * 添加学生
     */
    @POST("teaching/schedules/{scheduleId}/students/{studentId}")
    fun addStudent(
        @Path("scheduleId") scheduleId: Int,
        @Path("studentId") studentId: Int
    ): Observable<BaseData>

    /**
     * 教学-课程-考勤列表
     */
    @GET("teaching/schedules/{scheduleId}/students")
    fun courseStudents(@Path("scheduleId") scheduleId: Int): Observable<BaseResp<List<Student>>>

    /**
     * 点名列表
     */
    @GET("teaching/schedules/{scheduleId}/students/roll")
    fun rollCallDetails(
        @Path("scheduleId") scheduleId: Int,
        @Query("pageNo") pageNo: Int
    ): Observable<BaseResp<List<Student>>>

    /**
     * 提交作业
     */
    @POST("study/classes/{classId}/schedules/{scheduleId}/students/{studentId}/homeworks/{homeworkId}")
    fun commitHomework(
        @Path("classId") classId: Int,
        @Path("scheduleId") moduleId: String,
        @Path("studentId") userId: Int,
        @Path("homeworkId") id: Int,
        @Body homeworkReq: HomeworkReq
    ): Observable<BaseData>

    /**
     * Uses the same path as commitHomework without the trailing {homeworkId}. Here scheduleId is
     * an Int, whereas commitHomework takes it as a String; both are written into the same
     * {scheduleId} segment.
     */
    @GET("study/classes/{classId}/schedules/{scheduleId}/students/{studentId}/homeworks")
    fun homeworkDetail(
        @Path("classId") classId: Int,
        @Path("scheduleId") moduleId: Int,
        @Path("studentId") userId: Int,
    ): Observable<BaseResp<HomeworkBean>>

    /**
     * 点名列表
     */
    @GET("teaching/classes/{classId}/rolls")
    fun rollCallList(
        @Path("classId") classId: Int,
        @Query("pageNo") pageNo: Int
    ): Observable<BaseResp<List<RollCallRecord>>>

    /**
     * 获取校区首页
     */
    @GET("campus/home")
    fun campusHome(
        @Query("pageNo") pageNo: Int?,
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?,
        @Query("categoryId") categoryId: Int?,
        @Query("nearby") nearby: String?,
        @Query("orderBy") orderBy: String?
    ): Observable<BaseResp<CampusHomeBean>>

    /**
     * keyword is nullable and left out of the query when null, while pageNo is non-null and is
     * always sent.
     */
    @GET("counselor/courses")
    fun adviserCourse(
        @Query("pageNo") pageNo: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResp<List<AdviserCourseBean>>>

}
