/*
 * Implements StudyService by forwarding each call to an injected StudyRepository and passing the
 * returned Observable through one of two extension functions from the base module. No method adds
 * logic, caching or validation of its own: arguments, nullable ones included, reach the repository
 * unchanged and in the same order. Calls declared as Observable<BaseData>, plus addStudent, end in
 * convertT(). Every other call ends in convert(), which produces the typed result named in the
 * signature. The repository field is the only shared state, so every method depends on injection
 * having finished first.
 */
package com.veldavio.studyinnicesch.service.impl

import com.veldavio.base.common.convert
import com.veldavio.base.common.convertT
import com.veldavio.base.data.protocol.BaseData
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
import com.veldavio.studyinnicesch.data.entity.SchedulesScheduleBean
import com.veldavio.studyinnicesch.data.entity.StuCorrectData
import com.veldavio.studyinnicesch.data.entity.StuSubmitData
import com.veldavio.studyinnicesch.data.entity.Student
import com.veldavio.studyinnicesch.data.entity.StudentsData
import com.veldavio.studyinnicesch.data.entity.StudyAuditionCourse
import com.veldavio.studyinnicesch.data.entity.StudyCourse
import com.veldavio.studyinnicesch.data.entity.TeachClassBean
import com.veldavio.studyinnicesch.data.entity.TeachClassDetailBean
import com.veldavio.studyinnicesch.data.entity.TeachLatestSchedule
import com.veldavio.studyinnicesch.data.entity.TeacherScheduleBean
import com.veldavio.studyinnicesch.data.protocal.ComplainReq
import com.veldavio.studyinnicesch.data.protocal.CourseFeedbackReq
import com.veldavio.studyinnicesch.data.protocal.HomeworkReq
import com.veldavio.studyinnicesch.data.protocal.MakeReserveReq
import com.veldavio.studyinnicesch.data.protocal.OrderEvalutionReq
import com.veldavio.studyinnicesch.data.protocal.PayCourseReq
import com.veldavio.studyinnicesch.data.protocal.RollCallReq
import com.veldavio.studyinnicesch.data.protocal.StudentIdReq
import com.veldavio.studyinnicesch.data.protocal.StudyLeaveReq
import com.veldavio.studyinnicesch.data.repository.StudyRepository
import com.veldavio.studyinnicesch.service.StudyService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * The constructor takes no arguments, so a javax.inject injector can build the instance on its
 * own. The repository is then set separately through field injection.
 */
class StudyServiceImpl @Inject constructor() : StudyService {
    /**
     * This is lateinit because the injector assigns it after construction. Any method called
     * before that throws UninitializedPropertyAccessException at once, at the call itself, because
     * the repository is read before any Observable exists.
     */
    @Inject
    lateinit var repository: StudyRepository //仓库

    /**
     * The override has an expression body, so its return type is inferred from convert(). If the
     * repository's return type changes, this result changes too, and it must still match
     * StudyService's declaration to compile.
     */
    override fun studyIndex(studentId: Int) =
        repository.studyIndex(studentId).convert()

    /**
     * Calls declared as Observable<BaseData> use convertT() rather than convert(), so the caller
     * receives a BaseData value instead of a typed result.
     */
    override fun studyLeave(scheduleId: Int, req: StudyLeaveReq): Observable<BaseData> {
        return repository.studyLeave(scheduleId, req).convertT()
    }

    override fun studySchedules(pageNo: Int, campusId: Int, studentId: Int) =
        repository.studySchedules(pageNo, campusId, studentId).convert()

    /**
     * All four parameters are nullable and are forwarded as received. No default page, campus,
     * student or month is filled in here, so the repository alone decides what a null means for
     * the request.
     */
    override fun studySchedulesCalendar(
        pageNo: Int?,
        campusId: Int?,
        studentId: Int?,
        month: String?
    ): Observable<SchedulesCalendarBean> {
        return repository.studySchedulesCalendar(pageNo, campusId, studentId, month).convert()
    }

    override fun myStudyCourse(pageNo: Int): Observable<List<StudyCourse>> {
        return repository.myStudyCourse(pageNo).convert()
    }

    override fun myStudyAuditionCourse(month: String): Observable<List<StudyAuditionCourse>> {
        return  repository.myStudyAuditionCourse(month).convert()
    }

    /**
     * This follows the same BaseData pattern as studyLeave. Both the scheduleId and the
     * StudentIdReq body go to the repository unchanged.
     */
    override fun studyAppoint(scheduleId: Int, req: StudentIdReq): Observable<BaseData> {
        return repository.studyAppoint(scheduleId,req).convertT()
    }

    override fun myOffLineCourseClass(pageNo: Int) =
        repository.myOffLineCourseClass(pageNo).convert()

    override fun myOffLineCourseClassDetail(classId: Int): Observable<OffCourseClassDetail> {
        return repository.myOffLineCourseClassDetail(classId).convert()
    }

    /**
     * This overload takes a studentId and yields SchedulesAction. The overload further down has no
     * studentId and yields TeachLatestSchedule. Kotlin chooses between them by their parameter
     * lists, so dropping studentId at a call site moves the call to the other overload and its
     * result type.
     */
    override fun studySchedulesAction(
        classId: Int,
        studentId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<SchedulesAction> {
        return repository.studySchedulesAction(classId, studentId, curScheduleId, operateType).convert()
    }

    override fun studyFeedback(scheduleId: Int, req: CourseFeedbackReq): Observable<BaseData> {
        return repository.studyFeedback(scheduleId, req).convertT()
    }

    override fun studyRollRecord(
        classId: Int,
        studentId: Int,
        month: String
    ): Observable<RollRecord> {
        return repository.studyRollRecord(classId, studentId, month).convert()
    }

    override fun studyCorrectionRecord(
        classId: Int,
        studentId: Int,
        month: String
    ): Observable<CorrectionRecord> {
        return repository.studyCorrectionRecord(classId, studentId, month).convert()
    }

    /**
     * Here scheduleId is a String and is forwarded without parsing, whereas homeworkDetail takes
     * an Int. Callers must supply the form each method declares.
     */
    override fun studyHomeWordks(
        classId: Int,
        scheduleId: String,
        studentId: Int
    ): Observable<HomWorkData> {
        return repository.studyHomeWordks(classId, scheduleId, studentId).convert()
    }

    override fun studyClazzs(classId: Int, studentId: Int): Observable<List<ClazzData>> {
        return repository.studyClazzs(classId, studentId).convert()
    }

    override fun homeworkDetail(
        classId: Int,
        scheduleId: Int,
        studentId: Int
    ): Observable<HomeworkBean> {
        return repository.homeworkDetail(classId, scheduleId, studentId).convert()
    }

    /**
     * The five arguments keep the same order as the repository method. Two Int ids next to each
     * other, studentId and homeworkId, would still compile if swapped, so any reordering must be
     * made on both sides.
     */
    override fun commitHomework(
        classId: Int,
        scheduleId: String,
        studentId: Int,
        homeworkId: Int,
        req: HomeworkReq
    ): Observable<BaseData> {
        return repository.commitHomework(classId, scheduleId, studentId, homeworkId, req)
            .convertT()
    }

    override fun courseFeedbackList(pageNo: Int): Observable<List<FeedbackBean>> {
        return repository.courseFeedbackList(pageNo).convert()
    }

    /**
     * categoryId, nearby and orderBy are optional and go to the repository as given, null
     * included. pageNo is the only argument that must always be present.
     */
    override fun campusHome(
        pageNo: Int,
        categoryId: Int?,
        nearby: String?,
        orderBy: String?
    ): Observable<CampusHomeBean> {
        return repository.campusHome(pageNo, categoryId, nearby, orderBy).convert()
    }

    /**
     * Both expression-bodied overrides here take their result types from convert() on the
     * repository's Observable.
     */
    override fun teachingIndex() = repository.teachingIndex().convert()

    override fun courseStudents(scheduleId: Int) = repository.courseStudents(scheduleId).convert()

    override fun searchStudent(scheduleId: Int, keyword: String) =
        repository.searchStudent(scheduleId, keyword).convert()

    /**
     * This is the only method whose result type is inferred while still using convertT(). Its
     * return type therefore follows whatever convertT() produces for the repository's Observable.
     */
    override fun addStudent(scheduleId: Int, studentId: Int) =
        repository.addStudent(scheduleId,studentId).convertT()

    /**
     * The RollCallReq body is forwarded whole. Any validation of its contents happens outside this
     * class.
     */
    override fun rollCall(scheduleId: Int, req: RollCallReq): Observable<BaseData> {
        return repository.rollCall(scheduleId, req).convertT()
    }

    override fun rollCallDetails(scheduleId: Int, pageNo: Int): Observable<List<Student>> {
        return repository.rollCallDetails(scheduleId, pageNo).convert()
    }
    /**
     * Like the other expression-bodied overrides, the result type here is whatever convert()
     * returns for the repository's Observable.
     */
    override fun offlineCourse(pageNo:Int) = repository.offlineCourse(pageNo).convert() 


    override fun mySchedulesList(pageNo: Int): Observable<SchedulesScheduleBean> {
        return repository.mySchedulesList(pageNo).convert()
    }

    override fun mySchedulesCalendar(month: String): Observable<TeacherScheduleBean> {
        return repository.mySchedulesCalendar(month).convert()
    }

    override fun teachClass(pageNo: Int): Observable<List<TeachClassBean>> {
        return repository.teachClass(pageNo).convert()
    }

    /**
     * curScheduleId may be null and is passed on as received, so one method serves both the case
     * with a current schedule and the case without one.
     */
    override fun teachClassDetail(
        classId: Int,
        curScheduleId: Int?
    ): Observable<TeachClassDetailBean> {
        return repository.teachClassDetail(classId, curScheduleId).convert()
    }

    /**
     * This is the teacher-side overload without studentId. It delegates to the repository overload
     * with the same three parameters and returns TeachLatestSchedule.
     */
    override fun studySchedulesAction(
        classId: Int,
        curScheduleId: Int,
        operateType: String
    ): Observable<TeachLatestSchedule> {
        return repository.studySchedulesAction(classId, curScheduleId, operateType).convert()
    }

    override fun rollCallList(classId: Int, pageNo: Int): Observable<List<RollCallRecord>> {
        return repository.rollCallList(classId, pageNo).convert()
    }

    override fun classStudentList(classId: Int): Observable<List<Student>> {
        return repository.classStudentList(classId).convert()
    }

    /**
     * keyword is nullable and is forwarded unchanged, so a missing keyword and an empty string
     * reach the repository as different values.
     */
    override fun adviserCourse(pageNo: Int, keyword: String?): Observable<List<AdviserCourseBean>> {
        return repository.adviserCourse(pageNo, keyword).convert()
    }

    /**
     * The caller's field map goes to the repository together with courseId. No keys are added,
     * removed or checked here.
     */
    override fun sendAudition(
        courseId: Int,
        map: Map<String, String>
    ): Observable<AuditionDetailData> {
        return repository.sendAudition(courseId, map).convert()
    }

    override fun makeRecords(pageNo: Int): Observable<List<MakeRecordData>> {
        return repository.makeRecords(pageNo).convert()
    }

    override fun sendMakeDetails(reservationId: Int): Observable<MakeDetailsData> {
        return repository.sendMakeDetails(reservationId).convert()
    }

    override fun sendOrders(pageNo: Int, orderStatus: String): Observable<List<OrderData>> {
        return repository.sendOrders(pageNo,orderStatus).convert()
    }

    override fun sendAfterSales(pageNo: Int): Observable<List<AfterSalesData>> {
        return repository.sendAfterSales(pageNo).convert()
    }

    override fun sendOrderDetail(orderId: Int): Observable<OrderDetailData> {
        return repository.sendOrderDetail(orderId).convert()
    }

    override fun sendDeleteOrder(orderId: Int): Observable<BaseData> {
        return repository.sendDeleteOrder(orderId).convertT()
    }

    override fun sendCancelOrder(orderId: Int): Observable<BaseData> {
        return repository.sendCancelOrder(orderId).convertT()
    }

    /**
     * This returns RefundCalculateData through convert(). A caller can therefore read the figures
     * before making the separate sendApplyRefund call.
     */
    override fun sendRefund(orderId: Int): Observable<RefundCalculateData> {
        return repository.sendRefund(orderId).convert()
    }

    /**
     * Although it is an action, applying for a refund goes through convert() and yields an Int
     * rather than BaseData, unlike cancelling or confirming a refund.
     */
    override fun sendApplyRefund(orderId: Int): Observable<Int> {
        return repository.sendApplyRefund(orderId).convert()
    }

    override fun sendRefundDetail(refundId: Int): Observable<RefundDetailData> {
        return repository.sendRefundDetail(refundId).convert()
    }

    override fun sendCancelRefund(refundId: Int): Observable<BaseData> {
        return repository.sendCancelRefund(refundId).convertT()
    }

    override fun sendConfirmRefund(refundId: Int): Observable<BaseData> {
        return repository.sendConfirmRefund(refundId).convertT()
    }

    /**
     * The whole ComplainReq travels as the request. No order id is passed separately, so any order
     * reference must already be inside the request.
     */
    override fun sendOrderComplaint(complainReq: ComplainReq): Observable<BaseData> {
        return repository.sendOrderComplaint(complainReq).convertT()
    }

    override fun sendComplaints(pageNo: Int): Observable<List<ComplaintsData>> {
        return repository.sendComplaints(pageNo).convert()
    }

    /**
     * orderId is a String here, while sendOrdersComment and the other order calls take an Int.
     * Each is forwarded in the form it arrives.
     */
    override fun sendOrderComment(orderId: String, req: OrderEvalutionReq): Observable<BaseData> {
        return repository.sendOrderComment(orderId, req).convertT()
    }

    /**
     * The result type is OrderEvalutionReq, the same type sendOrderComment sends. A comment read
     * here has the same shape as one submitted there.
     */
    override fun sendOrdersComment(orderId: Int): Observable<OrderEvalutionReq> {
        return repository.sendOrdersComment(orderId).convert()
    }

    override fun sendApprove(): Observable<ApproveData> {
        return repository.sendApprove().convert()
    }

    /**
     * courseId and the MakeReserveReq body are forwarded together. A reservation made here can
     * later be cancelled through cancelMake using a reservationId.
     */
    override fun makeReserve(courseId: Int, req: MakeReserveReq): Observable<BaseData> {
        return repository.makeReserve(courseId,req).convertT()
    }

    override fun sendInvite(pageNo: Int): Observable<InviteData> {
        return repository.sendInvite(pageNo).convert()
    }

    override fun sendDistributionInfo(): Observable<DistributionData> {
        return repository.sendDistributionInfo().convert()
    }

    /**
     * categoryId may be null but orderBy may not, which differs from campusHome, where both are
     * optional.
     */
    override fun sendPointsCourse(
        pageNo: Int,
        categoryId: Int?,
        orderBy: String
    ): Observable<List<PointsCourseData>> {
        return repository.sendPointsCourse(pageNo,categoryId,orderBy).convert()
    }

    /**
     * This action has only a course id and no request body, and returns the BaseData result from
     * convertT().
     */
    override fun postPoints(courseId: Int): Observable<BaseData> {
        return repository.postPoints(courseId).convertT()
    }

    override fun sendPointsRecord(courseId: Int, pageNo: Int): Observable<PointsRecordData> {
        return repository.sendPointsRecord(courseId,pageNo).convert()
    }

    override fun sendReserveActivitys(): Observable<AboutWorkData> {
        return repository.sendReserveActivitys().convert()
    }

    override fun sendMyBarGain(): Observable<BarGainData> {
        return repository.sendMyBarGain().convert()
    }

    /**
     * Starting a bargain yields an Int through convert(). That value is the kind that
     * sendBarGainInfo and sendHelpCut later accept as their nullable bargainId.
     */
    override fun sendBarGain(courseId: Int): Observable<Int> {
        return repository.sendBarGain(courseId).convert()
    }

    /**
     * bargainId is nullable, so the same call can be made with or without a specific bargain. The
     * null is passed on untouched.
     */
    override fun sendBarGainInfo(
        courseId: Int,
        bargainId: Int?
    ): Observable<BarGainsInfoData> {
        return repository.sendBarGainInfo(courseId,bargainId).convert()
    }

    /**
     * This takes the same argument pair as sendBarGainInfo, with bargainId optional and forwarded
     * as received.
     */
    override fun sendHelpCut(courseId: Int, bargainId: Int?): Observable<HelpCutData> {
        return repository.sendHelpCut(courseId,bargainId).convert()
    }

    /**
     * Both orderNo and payType are Strings, so swapping them at a call site still compiles. The
     * repository receives them in this order.
     */
    override fun sendPay(orderNo: String, payType: String): Observable<PayData> {
        return repository.sendPay(orderNo,payType).convert()
    }

    override fun sendStudents(): Observable<List<StudentsData>> {
        return repository.sendStudents().convert()
    }

    /**
     * The PayCourseReq body produces OrderPayData. That result is separate from sendPay, which
     * takes an order number and a pay type.
     */
    override fun sendPayCourse(req: PayCourseReq): Observable<OrderPayData> {
        return repository.sendPayCourse(req).convert()
    }

    override fun sendOrderGroup(orderId: Int): Observable<GroupOrderData> {
        return repository.sendOrderGroup(orderId).convert()
    }

    /**
     * reservationId identifies the reservation to cancel, the same id sendMakeDetails takes. The
     * BaseData result comes from convertT().
     */
    override fun cancelMake(reservationId: Int): Observable<BaseData> {
        return repository.cancelMake(reservationId).convertT()
    }

    override fun sendStuSubmit(pageNo: Int): Observable<List<StuSubmitData>> {
        return repository.sendStuSubmit(pageNo).convert()
    }

    override fun sendStuCorrect(pageNo: Int): Observable<List<StuCorrectData>> {
        return repository.sendStuCorrect(pageNo).convert()
    }

    override fun sendTeachRemark(practiceId: Int): Observable<RemarkData> {
        return repository.sendTeachRemark(practiceId).convert()
    }

    /**
     * This function carries no override modifier, so StudyService does not declare it. Code that
     * holds only a StudyService reference cannot call it without a StudyServiceImpl reference.
     */
    fun sendAgreement(): Observable<AgreeementData> {
       return  repository.sendAgreement().convert()
    }
}
