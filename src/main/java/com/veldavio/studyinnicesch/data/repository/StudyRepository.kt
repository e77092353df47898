/*
 * Forwards app-side requests for study, teaching, order, refund, points, bargain and payment data
 * to the Retrofit service interface StudyApi, and hands back the resulting RxJava Observables
 * without subscribing to them. Each method gets a fresh service from RetrofitFactory.instance and
 * passes its arguments on, so the only state these calls share is what that factory and
 * AppPrefsUtils hold. A few methods reshape arguments first: some turn a 0 id into null, one drops
 * -1 or empty values from a query map, and some build a string map of parameters. No method
 * depends on another having been called first.
 */
package com.veldavio.studyinnicesch.data.repository

import com.veldavio.base.data.net.RetrofitFactory
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.studyinnicesch.data.api.StudyApi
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

import javax.inject.Inject

/**
 * Has no fields, and the empty injectable constructor lets the DI graph create it anywhere; each
 * method is independent and only builds a request Observable.
 */
class StudyRepository @Inject constructor() {
    // Creates the Retrofit service for each request
    private fun <T> getApiService(service: Class<T>): T = RetrofitFactory.instance.create(service)

    /**
     * A studentId of 0 means "no student" and is sent as null, so 0 becomes null while 12 stays
     * 12; callers must not use 0 as a real id.
     */
    fun studyIndex(studentId: Int): Observable<BaseResp<StudyBean>> =
        getApiService(StudyApi::class.java).studyIndex(if (studentId == 0) null else studentId)

    /**
     * Passes scheduleId and the request body through unchanged; the result carries no payload
     * beyond BaseData.
     */
    fun studyLeave(scheduleId: Int, req: StudyLeaveReq): Observable<BaseData> =
        getApiService(StudyApi::class.java).studyLeave(scheduleId, req)

    /**
     * campusId and studentId are checked separately, and each 0 becomes null, while pageNo is
     * always sent; for example (1, 0, 5) reaches the service as (1, null, 5).
     */
    fun studySchedules(pageNo: Int, campusId: Int, studentId: Int): Observable<BaseResp<SchedulesListBean>> =
        getApiService(StudyApi::class.java).studySchedules(pageNo,if (campusId==0) null else campusId,if (studentId==0) null else studentId)

    /**
     * Unlike studySchedules, every argument here may be null, and for campusId and studentId both
     * null and 0 collapse to null; pageNo and month go through as given, null included, so (null,
     * 0, 7, "m") is sent as (null, null, 7, "m").
     */
    fun studySchedulesCalendar(
        pageNo: Int?,
        campusId: Int?,
        studentId: Int?,
        month: String?
    ): Observable<BaseResp<SchedulesCalendarBean>> =
        getApiService(
            StudyApi::class.java
        ).studySchedulesCalendar(pageNo, if (campusId==null || campusId== 0) null else campusId, if (studentId == null||studentId==0) null else studentId, month)

    fun myStudyCourse(pageNo: Int): Observable<BaseResp<List<StudyCourse>>> =
        getApiService(StudyApi::class.java).myStudyCourse(pageNo)

    fun myStudyAuditionCourse(month: String): Observable<BaseResp<List<StudyAuditionCourse>>> =
        getApiService(StudyApi::class.java).myStudyAuditionCourse(month)

    fun studyAppoint(scheduleId: Int, req: StudentIdReq): Observable<BaseData> =
        getApiService(StudyApi::class.java).studyAppoint(scheduleId, req)

    fun myOffLineCourseClass(pageNo: Int): Observable<BaseResp<List<OffCourseClass>>> =
        getApiService(StudyApi::class.java).myOffLineCourseClass(pageNo)

    fun myOffLineCourseClassDetail(classId: Int): Observable<BaseResp<OffCourseClassDetail>> =
        getApiService(StudyApi::class.java).myOffLineCourseClassDetail(classId)

    /**
     * classId and studentId are turned into strings before the call while curScheduleId stays an
     * Int, so this overload binds to a StudyApi method whose first two parameters are String and
     * returns SchedulesAction.
     */
    fun studySchedulesAction(
        classId: Int,
        studentId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<BaseResp<SchedulesAction>> =
        getApiService(
            StudyApi::class.java
        ).studySchedulesAction(classId.toString(), studentId.toString(), curScheduleId, operateType)

    fun studyFeedback(scheduleId: Int, req: CourseFeedbackReq): Observable<BaseData> =
        getApiService(StudyApi::class.java).studyFeedback(scheduleId, req)

    /**
     * classId, studentId and month go through untouched, with no 0 to null mapping here.
     */
    fun studyRollRecord(classId: Int, studentId: Int, month: String): Observable<BaseResp<RollRecord>> =
        getApiService(StudyApi::class.java).studyRollRecord(classId, studentId, month)
    /**
     * Takes the same argument shape as studyRollRecord and yields a CorrectionRecord.
     */
    fun studyCorrectionRecord(classId: Int, studentId: Int, month: String): Observable<BaseResp<CorrectionRecord>> =
        getApiService(StudyApi::class.java).studyCorrectionRecord(classId, studentId, month)

    /**
     * Only values that are not sentinels reach the query map: -1 for the int ids and an empty
     * string for scheduleId, so (3, "", -1) sends {"classId": "3"}; a 0 id is not a sentinel here
     * and would be sent as "0".
     */
    fun studyHomeWordks(classId: Int, scheduleId: String, studentId: Int): Observable<BaseResp<HomWorkData>> {
        // The map is mutable so the optional keys below can be added one at a time.
        val map = mutableMapOf<String, String>()
        if (classId != -1) map["classId"] = classId.toString()
        if (scheduleId.isNotEmpty()) map["scheduleId"] = scheduleId
        if (studentId != -1) map["studentId"] = studentId.toString()
        return getApiService(StudyApi::class.java).studyHomeWordks(map)
    }

    fun studyClazzs(classId: Int, studentId: Int): Observable<BaseResp<List<ClazzData>>> =
        getApiService(StudyApi::class.java).studyClazz(studentId)

    fun homeworkDetail(
        classId: Int,
        scheduleId: Int,
        studentId: Int
    ): Observable<BaseResp<HomeworkBean>> =
        getApiService(StudyApi::class.java).homeworkDetail(classId, scheduleId, studentId)

    /**
     * scheduleId is a String here while homeworkDetail takes it as an Int, so callers convert
     * accordingly; every argument goes through unchanged.
     */
    fun commitHomework(
        classId: Int,
        scheduleId: String,
        studentId: Int,
        homeworkId: Int,
        req: HomeworkReq
    ): Observable<BaseData> =
        getApiService(StudyApi::class.java).commitHomework(
            classId,
            scheduleId,
            studentId,
            homeworkId,
            req
        )

    fun courseFeedbackList(pageNo: Int): Observable<BaseResp<List<FeedbackBean>>> {
        return getApiService(StudyApi::class.java).courseFeedbackList(pageNo)
    }

    /**
     * Longitude and latitude are not parameters; they are read from AppPrefsUtils each time this
     * is called and placed between pageNo and categoryId, so the request uses whatever values were
     * stored last, while categoryId, nearby and orderBy pass through even when null.
     */
    fun campusHome(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<BaseResp<CampusHomeBean>> =
        getApiService(StudyApi::class.java).campusHome(
            pageNo,AppPrefsUtils.getString("longitude"),
            AppPrefsUtils.getString("latitude"),categoryId,nearby,orderBy)

    /**
     * The payload type is nullable, so subscribers must handle a response whose data is null.
     */
    fun teachingIndex(): Observable<BaseResp<TeachingBean?>> =
        getApiService(StudyApi::class.java).teachingIndex()

    /**
     * This method and the next several have no declared return type, so their types come from
     * StudyApi, and a change there changes them without any edit in this file.
     */
    fun courseStudents(scheduleId: Int) =
        getApiService(StudyApi::class.java).courseStudents(scheduleId)

    fun searchStudent(scheduleId: Int, keyword: String) =
        getApiService(StudyApi::class.java).searchStudent(scheduleId,keyword)

    fun addStudent(scheduleId: Int, studentId: Int) =
        getApiService(StudyApi::class.java).addStudent(scheduleId,studentId)

    /**
     * Sends the roll-call body for one schedule.
     */
    fun rollCall(scheduleId: Int, req: RollCallReq) =
        getApiService(StudyApi::class.java).rollCall(scheduleId, req)

    /**
     * Pages through roll-call details of a single schedule.
     */
    fun rollCallDetails(scheduleId: Int, pageNo: Int) =
        getApiService(StudyApi::class.java).rollCallDetails(scheduleId, pageNo)

    fun offlineCourse(pageNo: Int) =
        getApiService(StudyApi::class.java).offlineCourse(pageNo)

    fun mySchedulesList(pageNo: Int) =
        getApiService(StudyApi::class.java).mySchedulesList(pageNo)

    /**
     * month goes through as given; its format is whatever StudyApi expects.
     */
    fun mySchedulesCalendar(month: String) =
        getApiService(StudyApi::class.java).mySchedulesCalendar(month)

    fun teachClass(pageNo: Int): Observable<BaseResp<List<TeachClassBean>>> =
        getApiService(StudyApi::class.java).teachClass(pageNo)

    /**
     * curScheduleId may be null and is forwarded as is, with no 0 mapping.
     */
    fun teachClassDetail(classId: Int, curScheduleId: Int?): Observable<BaseResp<TeachClassDetailBean?>>  =
        getApiService(StudyApi::class.java).teachClassDetail(classId,curScheduleId)

    /**
     * Has the same name as the four-argument studySchedulesAction but keeps classId as an Int, so
     * it resolves to another StudyApi overload and returns TeachLatestSchedule instead of
     * SchedulesAction.
     */
    fun studySchedulesAction(
        classId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<BaseResp<TeachLatestSchedule>> =
        getApiService(StudyApi::class.java).studySchedulesAction(classId, curScheduleId, operateType)

    /**
     * Pages roll-call records by class rather than by schedule, unlike rollCallDetails.
     */
    fun rollCallList(classId: Int, pageNo: Int): Observable<BaseResp<List<RollCallRecord>>>  =
        getApiService(StudyApi::class.java).rollCallList(classId, pageNo)

    fun classStudentList(classId: Int) =
        getApiService(StudyApi::class.java).classStudentList(classId)

    /**
     * A null or empty keyword is sent as null, so "" and null give the same request, while a blank
     * string such as " " is sent unchanged.
     */
    fun adviserCourse(pageNo: Int, keyword: String?): Observable<BaseResp<List<AdviserCourseBean>>> = getApiService(StudyApi::class.java).adviserCourse(pageNo, if (keyword.isNullOrEmpty()) null else keyword)

    fun makeRecords(pageNo: Int): Observable<BaseResp<List<MakeRecordData>>>  = getApiService(StudyApi::class.java).makeRecords(pageNo)

    fun sendMakeDetails(reservationId: Int): Observable<BaseResp<MakeDetailsData>>  = getApiService(StudyApi::class.java).sendMakeDetails(reservationId)

    fun sendOrders(pageNo: Int, orderStatus: String): Observable<BaseResp<List<OrderData>>>  = getApiService(StudyApi::class.java).sendOrders(pageNo, orderStatus)

    fun sendAfterSales(pageNo: Int): Observable<BaseResp<List<AfterSalesData>>>  = getApiService(StudyApi::class.java).sendAfterSales(pageNo)

    /**
     * Fetches one order's detail by its numeric id.
     */
    fun sendOrderDetail(orderId: Int): Observable<BaseResp<OrderDetailData>>   = getApiService(StudyApi::class.java).sendOrderDetail(orderId)

    fun sendDeleteOrder(orderId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).sendDeleteOrder(orderId)

    fun sendCancelOrder(orderId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).sendCancelOrder(orderId)

    /**
     * Fetches RefundCalculateData for an order; sendApplyRefund is a separate call.
     */
    fun sendRefund(orderId: Int): Observable<BaseResp<RefundCalculateData>>  = getApiService(StudyApi::class.java).sendRefund(orderId)

    /**
     * The response wraps a bare Int, and sendRefundDetail, sendCancelRefund and sendConfirmRefund
     * all take a refundId.
     */
    fun sendApplyRefund(orderId: Int): Observable<BaseResp<Int>>  = getApiService(StudyApi::class.java).sendApplyRefund(orderId)

    fun sendRefundDetail(refundId: Int): Observable<BaseResp<RefundDetailData>>  = getApiService(StudyApi::class.java).sendRefundDetail(refundId)

    fun sendCancelRefund(refundId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).sendCancelRefund(refundId)

    fun sendConfirmRefund(refundId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).sendConfirmRefund(refundId)

    /**
     * The whole complaint goes in the request body, with no path id.
     */
    fun sendOrderComplaint(complainReq: ComplainReq): Observable<BaseData>  = getApiService(StudyApi::class.java).sendOrderComplaint(complainReq)

    fun sendComplaints(pageNo: Int): Observable<BaseResp<List<ComplaintsData>>>  = getApiService(StudyApi::class.java).sendComplaints(pageNo)

    /**
     * orderId is a String in this method, while sendOrdersComment takes it as an Int.
     */
    fun sendOrderComment(orderId: String, req: OrderEvalutionReq): Observable<BaseData>  = getApiService(StudyApi::class.java).sendOrderComment(orderId, req)

    /**
     * The response payload reuses the OrderEvalutionReq type that sendOrderComment sends as its
     * body.
     */
    fun sendOrdersComment(orderId: Int): Observable<BaseResp<OrderEvalutionReq>>  = getApiService(StudyApi::class.java).sendOrdersComment(orderId)

    fun sendApprove(): Observable<BaseResp<ApproveData>>  = getApiService(StudyApi::class.java).sendApprove()

    /**
     * The caller-built map goes through unchanged, so any key filtering has to happen before this
     * call.
     */
    fun sendAudition(courseId: Int, map: Map<String, String>): Observable<BaseResp<AuditionDetailData>>  = getApiService(StudyApi::class.java).sendAudition(courseId, map)

    /**
     * Posts the reservation body against a course id.
     */
    fun makeReserve(courseId: Int, req: MakeReserveReq): Observable<BaseData>  = getApiService(StudyApi::class.java).makeReserve(courseId, req)

    fun sendInvite(pageNo: Int): Observable<BaseResp<InviteData>>  = getApiService(StudyApi::class.java).sendInvite(pageNo)

    fun sendDistributionInfo(): Observable<BaseResp<DistributionData>>  = getApiService(StudyApi::class.java).sendDistributionInfo()

    /**
     * pageNo and orderBy are always put in the map and categoryId only when it is not null, so (2,
     * null, "asc") sends {"pageNo": "2", "orderBy": "asc"}; an empty orderBy is still sent as an
     * empty value.
     */
    fun sendPointsCourse(pageNo: Int, categoryId: Int?, orderBy: String) : Observable<BaseResp<List<PointsCourseData>>> {
        val map = mutableMapOf<String, String>()
        map["pageNo"] = pageNo.toString()
        map["orderBy"] = orderBy
        // Leaving the key out, rather than storing a "null" string, keeps the parameter absent
        // when there is no category.
        categoryId?.let {
            map["categoryId"] = it.toString()
        }
        return getApiService(StudyApi::class.java).sendPointsCourse(map)
    }

    /**
     * Posts for a course by id and returns only BaseData.
     */
    fun postPoints(courseId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).postPoints(courseId)

    fun sendPointsRecord(courseId: Int, pageNo: Int): Observable<BaseResp<PointsRecordData>>  = getApiService(StudyApi::class.java).sendPointsRecord(courseId, pageNo)

    fun sendReserveActivitys(): Observable<BaseResp<AboutWorkData>>  = getApiService(StudyApi::class.java).sendReserveActivitys()

    fun sendMyBarGain(): Observable<BaseResp<BarGainData>>  = getApiService(StudyApi::class.java).sendMyBarGain()

    /**
     * Starts a bargain for a course, and the response wraps a bare Int.
     */
    fun sendBarGain(courseId: Int): Observable<BaseResp<Int>>  = getApiService(StudyApi::class.java).sendBarGain(courseId)

    /**
     * bargainId may be null and is forwarded as is, and sendHelpCut does the same.
     */
    fun sendBarGainInfo(courseId: Int, bargainId: Int?): Observable<BaseResp<BarGainsInfoData>>  = getApiService(StudyApi::class.java).sendBarGainInfo(courseId, bargainId)

    fun sendHelpCut(courseId: Int, bargainId: Int?): Observable<BaseResp<HelpCutData>>  = getApiService(StudyApi::class.java).sendHelpCut(courseId, bargainId)

    /**
     * Both keys are always set, so an empty orderNo or payType is still sent as an empty value.
     */
    fun sendPay(orderNo: String, payType: String): Observable<BaseResp<PayData>>  {
        val map = mutableMapOf<String, String>()
        map["orderNo"] = orderNo
        map["payType"] = payType
        return getApiService(StudyApi::class.java).sendPay(map)
    }

    fun sendStudents(): Observable<BaseResp<List<StudentsData>>>  = getApiService(StudyApi::class.java).sendStudents()

    /**
     * The whole payment body goes to the service, and the result is OrderPayData.
     */
    fun sendPayCourse(req: PayCourseReq): Observable<BaseResp<OrderPayData>>  = getApiService(StudyApi::class.java).sendPayCourse(req)

    /**
     * Fetches group-order data for one order id.
     */
    fun sendOrderGroup(orderId: Int): Observable<BaseResp<GroupOrderData>>  = getApiService(StudyApi::class.java).sendOrderGroup(orderId)

    fun sendStuSubmit(pageNo: Int): Observable<BaseResp<List<StuSubmitData>>>  = getApiService(StudyApi::class.java).sendStuSubmit(pageNo)

    fun sendStuCorrect(pageNo: Int): Observable<BaseResp<List<StuCorrectData>>>  = getApiService(StudyApi::class.java).sendStuCorrect(pageNo)

    /**
     * Looks up remark data by practiceId.
     */
    fun sendTeachRemark(practiceId: Int): Observable<BaseResp<RemarkData>>  = getApiService(StudyApi::class.java).sendTeachRemark(practiceId)

    /**
     * Cancels by reservationId, the same id that sendMakeDetails takes.
     */
    fun cancelMake(reservationId: Int): Observable<BaseData>  = getApiService(StudyApi::class.java).cancelMake(reservationId)

    /**
     * Takes no arguments and returns AgreeementData.
     */
    fun sendAgreement(): Observable<BaseResp<AgreeementData>>  = getApiService(StudyApi::class.java).sendAgreement()

}
