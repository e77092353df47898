/*
 * Forwards account, login, profile, address, category, upload and version requests to the MineApi
 * Retrofit service, with one method per endpoint. Each method asks RetrofitFactory.instance for a
 * MineApi proxy when it is called and returns that endpoint's result unchanged, adding no
 * threading, retry or error handling of its own. Only upImage and getVersion change what they
 * receive before forwarding it. The class has no fields, so its methods can be called in any
 * order.
 */
package com.veldavio.studyinnicesch.data.repository

import com.veldavio.base.data.net.RetrofitFactory
import com.veldavio.base.data.protocol.BaseResp
import com.veldavio.studyinnicesch.data.api.MineApi
import com.veldavio.studyinnicesch.data.entity.FileBean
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

import io.reactivex.rxjava3.core.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The constructor takes no parameters, so the injector needs no bindings to build it; the network
 * service is looked up from RetrofitFactory.instance on each call instead of being injected.
 */
class MineRepository @Inject constructor() {
    /**
     * Expression bodies take their return types from MineApi's declarations, so changing an
     * endpoint's signature there also changes the type returned here.
     */
    fun thirdLogin(req: ThirdLoginReq) = RetrofitFactory.instance.create(MineApi::class.java).thirdLogin(req)
    fun changePwd(req: ChangePwdReq) = RetrofitFactory.instance.create(MineApi::class.java).changePwd(req)
    fun forgotPwd(req: ForgotPwdReq) = RetrofitFactory.instance.create(MineApi::class.java).forgotPwd(req)
    fun phoneLogin(req: PhoneLoginReq) = RetrofitFactory.instance.create(MineApi::class.java).phoneLogin(req)
    fun logout() = RetrofitFactory.instance.create(MineApi::class.java).logout()
    fun checkCode(req: CheckCodeReq) = RetrofitFactory.instance.create(MineApi::class.java).checkCode(req)
    fun bindPhone(req: BindPhoneReq) = RetrofitFactory.instance.create(MineApi::class.java).bindPhone(req)
    fun bindThird(req: BindThirdReq) = RetrofitFactory.instance.create(MineApi::class.java).bindThird(req)
    fun courseCategory() = RetrofitFactory.instance.create(MineApi::class.java).courseCategory()
    fun classCategory() = RetrofitFactory.instance.create(MineApi::class.java).classCategory()
    fun schoolCategory() = RetrofitFactory.instance.create(MineApi::class.java).schoolCategory()
    fun brandCategory() = RetrofitFactory.instance.create(MineApi::class.java).brandCategory()
    fun getCode(validateMethod: String, validateParam: String) = RetrofitFactory.instance.create(MineApi::class.java).getCode(validateMethod, validateParam)
    fun switchIdent(req: SwitchIdReq) = RetrofitFactory.instance.create(MineApi::class.java).switchIdent(req)
    /**
     * Arguments are forwarded in MineApi's declared order; swapping the three String parameters
     * here would still compile but send the wrong values.
     */
    fun accountMoments(outcomeStatus: Boolean, content: String, momentType: String, momentUrls: String) = RetrofitFactory.instance.create(MineApi::class.java).accountMoments(outcomeStatus,content,momentType,momentUrls)
    fun addressList() = RetrofitFactory.instance.create(MineApi::class.java).addressList()
    /**
     * This layer does not branch on addressId; what a particular value means is left to the
     * endpoint.
     */
    fun addAddress(addressId: Int, req: AddAddressReq) = RetrofitFactory.instance.create(MineApi::class.java).addAddress(addressId, req)
    fun addressDel(addressId: Int) = RetrofitFactory.instance.create(MineApi::class.java).addressDel(addressId)
    fun upImage(file: File): Observable<BaseResp<FileBean>> {
        // The media type is always image/png, whatever the file's real format; asRequestBody reads
        // the file only when OkHttp writes the body, so the file must still exist at that point.
        val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        // The form field is named "file", and the filename sent is only the last path segment,
        // e.g. /cache/a/photo.png is sent as photo.png.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return RetrofitFactory.instance.create(MineApi::class.java).upImage(part)
    }

    fun openCityList() = RetrofitFactory.instance.create(MineApi::class.java).openCityList()
    fun protocolCommonContent(contentType: String,courseId: Int) = RetrofitFactory.instance.create(MineApi::class.java).protocolCommonContent(contentType,courseId)
    fun getOssParam() = RetrofitFactory.instance.create(MineApi::class.java).getOssParam()
    fun accountProfile() = RetrofitFactory.instance.create(MineApi::class.java).accountProfile()
    fun teacherProfile() = RetrofitFactory.instance.create(MineApi::class.java).teacherProfile()
    fun adviserProfile() = RetrofitFactory.instance.create(MineApi::class.java).adviserProfile()
    fun sendStarup() = RetrofitFactory.instance.create(MineApi::class.java).sendStarup()
    /**
     * Paging values pass straight through, so whether pageNo starts at 0 or 1 is decided by the
     * endpoint, not by this class.
     */
    fun courseIntent(pageNo: Int, pageSize: Int) = RetrofitFactory.instance.create(MineApi::class.java).courseIntent(pageNo,pageSize)
    fun setCourseIntent(req: SetIntentReq) = RetrofitFactory.instance.create(MineApi::class.java).setCourseIntent(req)
    /**
     * Only the version code comes from the caller; the platform argument is always "ANDROID", so
     * every version check from this code reports the same platform.
     */
    fun getVersion(curVersionCode: String) = RetrofitFactory.instance.create(MineApi::class.java).getVersion(curVersionCode,"ANDROID")

    /**
     * 下载文件
     */
    fun downloadFileUrl(fileUrl: String) =
        RetrofitFactory.instance.create(MineApi::class.java).downloadFileUrl(fileUrl)

    /**
     * The map's keys and values are not checked here; which keys are required is left to
     * MineApi.sendLocation.
     */
    fun sendLocation(map: Map<String, String>) = RetrofitFactory.instance.create(MineApi::class.java).sendLocation(map)
    fun sendImComplaint(req: ImidReq) = RetrofitFactory.instance.create(MineApi::class.java).sendImComplaint(req)
}
