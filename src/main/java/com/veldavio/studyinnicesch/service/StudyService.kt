/*
 * Declares the study-side service contract, in which every method returns an RxJava 3 Observable.
 * Queries yield an entity or a list from data.entity. Actions yield BaseData, or a bare Int in two
 * cases. Methods that send a body take a request type from data.protocal next to the ids they act
 * on, and list queries mostly take a pageNo for paging. Several filters are nullable, so callers
 * can leave them out, while ids such as classId and scheduleId are required.
 */
package com.veldavio.studyinnicesch.service

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.AboutWorkData
import com.veldavio.studyinnicesch.data.entity.AdviserCourseBean
import com.veldavio.studyinnicesch.data.entity.AfterSalesData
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

/**
 * Two methods, sendBarGain and sendApplyRefund, return Observable<Int> rather than BaseData.
 * Callers read a number from them instead of only a success flag.
 */
interface StudyService {

    fun studyIndex(studentId: Int): Observable<StudyBean>

    fun addStudent(scheduleId: Int, studentId: Int): Observable<BaseData>

    /**
     * All three arguments here are non-null Ints, unlike the calendar variant below, so a caller
     * must have a campus and a student before asking for the paged list.
     */
    fun studySchedules(
        pageNo: Int,
        campusId: Int,
        studentId: Int
    ): Observable<SchedulesListBean>

    /**
     * Every parameter is nullable, so any filter may be passed as null. The signature does not fix
     * the format of month; it is just a String.
     */
    fun studySchedulesCalendar(
        pageNo: Int?,
        campusId: Int?,
        studentId: Int?,
        month: String?
    ): Observable<SchedulesCalendarBean>

    /**
     * This overload takes a studentId and yields SchedulesAction. The next one drops studentId and
     * yields TeachLatestSchedule, so the compiler picks the result type purely by whether a
     * studentId is passed.
     */
    fun studySchedulesAction(
        classId: Int,
        studentId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<SchedulesAction>

    /**
     * Same name and operateType as above but without studentId. Removing or reordering either
     * overload changes which one existing three- or four-argument calls bind to.
     */
    fun studySchedulesAction(
        classId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<TeachLatestSchedule>

    fun offlineCourse(pageNo: Int): Observable<List<TeachOfflineCourse>>

    fun teachClass(pageNo: Int): Observable<List<TeachClassBean>>

    /**
     * curScheduleId is nullable while classId is required, so the detail can be requested without
     * pointing at a particular schedule.
     */
    fun teachClassDetail(classId: Int, curScheduleId: Int?): Observable<TeachClassDetailBean>

    fun myOffLineCourseClass(pageNo: Int): Observable<List<OffCourseClass>>

    fun myOffLineCourseClassDetail(classId: Int): Observable<OffCourseClassDetail>

    fun myStudyCourse(pageNo: Int): Observable<List<StudyCourse>>

    fun courseStudents(scheduleId: Int): Observable<List<Student>>

    fun mySchedulesList(pageNo: Int): Observable<SchedulesScheduleBean>

    /**
     * month is a plain String here and in myStudyAuditionCourse, studyRollRecord and
     * studyCorrectionRecord. Callers must format it the same way for each.
     */
    fun mySchedulesCalendar(month: String): Observable<TeacherScheduleBean>

    fun myStudyAuditionCourse(month: String): Observable<List<StudyAuditionCourse>>

    fun studyClazzs(classId: Int, studentId: Int): Observable<List<ClazzData>>

    /**
     * Both appointment and leave take the schedule id separately from a request body.
     */
    fun studyAppoint(scheduleId: Int, req: StudentIdReq): Observable<BaseData>

    fun studyLeave(scheduleId: Int, req: StudyLeaveReq): Observable<BaseData>

    fun teachingIndex(): Observable<TeachingBean>

    /**
     * Only pageNo is required. categoryId, nearby and orderBy may each be null to leave that
     * filter unset.
     */
    fun campusHome(pageNo: Int, categoryId: Int?,nearby:String?,orderBy:String?): Observable<CampusHomeBean>

    fun sendReserveActivitys(): Observable<AboutWorkData>

    fun searchStudent(scheduleId: Int, keyword: String): Observable<List<SearchTeachStudent>>

    /**
     * The extra fields go in a free-form String-to-String map, so nothing in the signature checks
     * their keys.
     */
    fun sendAudition(courseId: Int, map: Map<String, String>): Observable<AuditionDetailData>

    fun sendTeachRemark(practiceId: Int): Observable<RemarkData>

    fun sendOrders(pageNo: Int, orderStatus: String): Observable<List<OrderData>>

    fun sendPay(orderNo: String, payType: String): Observable<PayData>

    fun sendApprove(): Observable<ApproveData>

    fun sendComplaints(pageNo: Int): Observable<List<ComplaintsData>>

    fun sendInvite(pageNo: Int): Observable<InviteData>

    /**
     * Returns OrderEvalutionReq, the same type that sendOrderComment takes as its body.
     */
    fun sendOrdersComment(orderId: Int): Observable<OrderEvalutionReq>

    fun sendOrderDetail(orderId: Int): Observable<OrderDetailData>

    fun sendCancelRefund(refundId: Int): Observable<BaseData>

    /**
     * orderId is a String here, while every other order method in this interface takes it as an
     * Int.
     */
    fun sendOrderComment(orderId: String, req: OrderEvalutionReq): Observable<BaseData>

    fun sendMakeDetails(reservationId: Int): Observable<MakeDetailsData>

    fun sendBarGain(courseId: Int): Observable<Int>

    /**
     * courseId is always required. bargainId may be null here and in sendHelpCut.
     */
    fun sendBarGainInfo(courseId: Int, bargainId: Int?): Observable<BarGainsInfoData>

    fun sendHelpCut(courseId: Int, bargainId: Int?): Observable<HelpCutData>

    fun sendMyBarGain(): Observable<BarGainData>

    fun sendApplyRefund(orderId: Int): Observable<Int>

    fun sendRefund(orderId: Int): Observable<RefundCalculateData>

    fun sendRefundDetail(refundId: Int): Observable<RefundDetailData>

    fun sendDeleteOrder(orderId: Int): Observable<BaseData>

    fun sendConfirmRefund(refundId: Int): Observable<BaseData>

    fun sendOrderGroup(orderId: Int): Observable<GroupOrderData>

    fun sendPayCourse(req: PayCourseReq): Observable<OrderPayData>

    fun sendOrderComplaint(complainReq: ComplainReq): Observable<BaseData>

    fun adviserCourse(pageNo:Int,keyword: String?): Observable<List<AdviserCourseBean>>

    fun classStudentList(classId: Int): Observable<List<Student>>

    fun sendStuSubmit(pageNo: Int): Observable<List<StuSubmitData>>

    fun sendStuCorrect(pageNo: Int): Observable<List<StuCorrectData>>

    fun sendStudents(): Observable<List<StudentsData>>

    fun sendAfterSales(pageNo: Int): Observable<List<AfterSalesData>>

    fun sendDistributionInfo(): Observable<DistributionData>

    /**
     * categoryId may be null, but orderBy must always be given.
     */
    fun sendPointsCourse(pageNo: Int,categoryId:Int?, orderBy: String): Observable<List<PointsCourseData>>

    fun sendPointsRecord(courseId:Int,pageNo:Int): Observable<PointsRecordData>

    fun sendCancelOrder(orderId: Int): Observable<BaseData>

    fun courseFeedbackList(pageNo:Int): Observable<List<FeedbackBean>>

    fun studyFeedback(scheduleId: Int, req: CourseFeedbackReq): Observable<BaseData>

    /**
     * scheduleId is a String here and in commitHomework but an Int in homeworkDetail, so callers
     * moving between them must convert the same value.
     */
    fun studyHomeWordks(classId: Int, scheduleId: String, studentId: Int): Observable<HomWorkData>

    fun homeworkDetail(classId:Int,scheduleId: Int, studentId: Int): Observable<HomeworkBean>

    fun commitHomework(classId: Int, scheduleId: String, studentId: Int, homeworkId: Int, req: HomeworkReq): Observable<BaseData>

    fun postPoints(courseId:Int): Observable<BaseData>

    fun rollCallList(classId: Int, pageNo: Int): Observable<List<RollCallRecord>>

    fun rollCallDetails(scheduleId: Int,pageNo: Int): Observable<List<Student>>

    /**
     * Roll call posts a RollCallReq body against one schedule. rollCallDetails reads that
     * schedule's students page by page.
     */
    fun rollCall(scheduleId: Int, req: RollCallReq): Observable<BaseData>

    fun studyRollRecord(classId: Int, studentId: Int,month: String): Observable<RollRecord>

    fun studyCorrectionRecord(classId: Int, studentId: Int,month: String): Observable<CorrectionRecord>

    fun makeRecords(pageNo: Int): Observable<List<MakeRecordData>>

    fun cancelMake(reservationId: Int): Observable<BaseData>

    fun makeReserve(courseId: Int, req: MakeReserveReq): Observable<BaseData>
}
