/*
 * Implements MineService by forwarding each call, with its arguments unchanged and in order, to an
 * injected MineRepository. It then adapts the repository's result with one of two extension
 * functions from base.common. The return type decides which: every method yielding
 * Observable<BaseData> ends in convertT, and every other Observable-returning method ends in
 * convert. downloadFileUrl alone returns the repository's Retrofit Call untouched. The class holds
 * no state besides the repository field, which must be injected before any method runs.
 */
package com.veldavio.studyinnicesch.service.impl

import com.veldavio.base.common.convert
import com.veldavio.base.common.convertT
import com.veldavio.base.data.protocol.BaseData
import com.veldavio.studyinnicesch.data.entity.AccountProfileBean
import com.veldavio.studyinnicesch.data.entity.AddressBean
import com.veldavio.studyinnicesch.data.entity.AdviserProfileBean
import com.veldavio.studyinnicesch.data.entity.BrandCategory
import com.veldavio.studyinnicesch.data.entity.ClassCategory
import com.veldavio.studyinnicesch.data.entity.CourseCategoryBean
import com.veldavio.studyinnicesch.data.entity.CourseIntentBean
import com.veldavio.studyinnicesch.data.entity.FileBean
import com.veldavio.studyinnicesch.data.entity.LoginInfo
import com.veldavio.studyinnicesch.data.entity.OpenCityBean
import com.veldavio.studyinnicesch.data.entity.OssParamBean
import com.veldavio.studyinnicesch.data.entity.SchoolCategory
import com.veldavio.studyinnicesch.data.entity.SplashBean
import com.veldavio.studyinnicesch.data.entity.TeacherProfileBean
import com.veldavio.studyinnicesch.data.entity.VersionBean
import com.veldavio.studyinnicesch.data.protocal.AddAddressReq
import com.veldavio.studyinnicesch.data.protocal.BindPhoneReq
import com.veldavio.studyinnicesch.data.protocal.BindThirdReq
import com.veldavio.studyinnicesch.data.protocal.ChangePwdReq
import com.veldavio.studyinnicesch.data.protocal.CheckCodeReq
import com.veldavio.studyinnicesch.data.protocal.ForgotPwdReq
import com.veldavio.studyinnicesch.data.protocal.ImidReq
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.protocal.SetIntentReq
import com.veldavio.studyinnicesch.data.protocal.SwitchIdReq
import com.veldavio.studyinnicesch.data.protocal.ThirdLoginReq
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.service.MineService

import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call

class MineServiceImpl @Inject constructor(

) : MineService {

    /**
     * lateinit because member injection fills it after construction. Calling any override before
     * then throws UninitializedPropertyAccessException. Every method reads this one field, so
     * replacing it redirects all calls at once.
     */
    @Inject
    lateinit var repository: MineRepository

    override fun thirdLogin(req: ThirdLoginReq): Observable<LoginInfo> {
        return repository.thirdLogin(req).convert()
    }

    override fun changePwd(req: ChangePwdReq): Observable<BaseData> {
        // changePwd yields BaseData, so it pairs with convertT. A new BaseData-returning method
        // should keep that pairing, and any other result type should use convert.
        return repository.changePwd(req).convertT()
    }

    override fun forgotPwd(req: ForgotPwdReq): Observable<LoginInfo> {
        // forgotPwd yields LoginInfo, the same payload as thirdLogin and phoneLogin, rather than a
        // bare BaseData, which is why it uses convert.
        return repository.forgotPwd(req).convert()
    }

    override fun phoneLogin(req: PhoneLoginReq): Observable<LoginInfo> {
        return repository.phoneLogin(req).convert()
    }

    override fun logout(): Observable<BaseData> {
        return repository.logout().convertT()
    }

    override fun checkCode(req: CheckCodeReq): Observable<BaseData> {
        return repository.checkCode(req).convertT()
    }

    override fun bindPhone(req: BindPhoneReq): Observable<BaseData> {
        return repository.bindPhone(req).convertT()
    }

    override fun bindThird(req: BindThirdReq): Observable<BaseData> {
        return repository.bindThird(req).convertT()
    }

    override fun courseCategory(): Observable<List<CourseCategoryBean>> {
        return repository.courseCategory().convert()
    }

    override fun classCategory(): Observable<List<ClassCategory>> {
        return repository.classCategory().convert()
    }

    override fun schoolCategory(): Observable<List<SchoolCategory>> {
        return repository.schoolCategory().convert()
    }

    override fun brandCategory(): Observable<List<BrandCategory>> {
        return repository.brandCategory().convert()
    }

    override fun getCode(validateMethod: String, validateParam: String): Observable<BaseData> {
        // The two Strings are passed positionally, so swapping validateMethod and validateParam at
        // a call site would compile but send them in the wrong roles.
        return repository.getCode(validateMethod, validateParam).convertT()
    }

    override fun switchIdent(req: SwitchIdReq): Observable<BaseData> {
        return repository.switchIdent(req).convertT()
    }

    override fun accountMoments(
        outcomeStatus: Boolean, content: String, momentType: String,
        momentUrls: String
    ): Observable<BaseData> {
        // The four arguments, including the Boolean outcomeStatus, reach the repository in exactly
        // this order with no checks on empty content or momentUrls.
        return repository.accountMoments(outcomeStatus, content, momentType, momentUrls).convertT()
    }

    override fun addressList(): Observable<List<AddressBean>> {
        return repository.addressList().convert()
    }

    override fun addAddress(addressId: Int, req: AddAddressReq): Observable<Int> {
        // The result is an Int, so this goes through convert. addressId travels beside the body
        // rather than inside it.
        return repository.addAddress(addressId, req).convert()
    }

    override fun addressDel(addressId: Int): Observable<BaseData> {
        return repository.addressDel(addressId).convertT()
    }

    override fun upImage(file: File): Observable<FileBean> {
        return repository.upImage(file).convert()
    }

    override fun openCityList(): Observable<List<OpenCityBean>> {
        return repository.openCityList().convert()
    }

    override fun protocolCommonContent(contentType: String, courseId: Int): Observable<String> {
        // The payload is a bare String, still adapted with convert because it is not BaseData.
        return repository.protocolCommonContent(contentType, courseId).convert()
    }

    override fun getOssParam(): Observable<OssParamBean> {
        return repository.getOssParam().convert()
    }

    override fun accountProfile(): Observable<AccountProfileBean> {
        return repository.accountProfile().convert()
    }

    override fun teacherProfile(): Observable<TeacherProfileBean> {
        return repository.teacherProfile().convert()
    }

    override fun adviserProfile(): Observable<AdviserProfileBean> {
        return repository.adviserProfile().convert()
    }

    override fun sendStarup(): Observable<SplashBean> {
        return repository.sendStarup().convert()
    }

    override fun courseIntent(pageNo: Int, pageSize: Int): Observable<CourseIntentBean> {
        // pageNo and pageSize are passed straight through. Nothing here clamps them, so zero or
        // negative values reach the repository as given.
        return repository.courseIntent(pageNo, pageSize).convert()
    }

    override fun setCourseIntent(req: SetIntentReq): Observable<BaseData> {
        return repository.setCourseIntent(req).convertT()
    }

    override fun getVersion(curVersionCode: String): Observable<VersionBean> {
        return repository.getVersion(curVersionCode).convert()
    }

    override fun downloadFileUrl(fileUrl: String): Call<ResponseBody> {
        // No convert step here. Retrofit sends nothing until the caller runs execute or enqueue,
        // and the caller must then read and close the ResponseBody itself.
        return repository.downloadFileUrl(fileUrl)
    }

    override fun sendLocation(map: Map<String, String>): Observable<BaseData> {
        // The map is forwarded as given, so its keys and values are whatever the caller built.
        return repository.sendLocation(map).convertT()
    }

    override fun sendImComplaint(req: ImidReq): Observable<BaseData> {
        return repository.sendImComplaint(req).convertT()
    }


}
