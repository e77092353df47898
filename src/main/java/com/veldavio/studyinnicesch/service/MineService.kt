package com.veldavio.studyinnicesch.service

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

import io.reactivex.rxjava3.core.Observable

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Call

/**
 *des Mine相关接口
 */
interface MineService {
    /**
     * 修改密码
     */
    fun changePwd(
        req: ChangePwdReq
    ): Observable<BaseData>

    /**
     * 手机号登录
     */
    fun phoneLogin(
        req: PhoneLoginReq
    ): Observable<LoginInfo>

    /**
     * 第三方登录
     */
    fun thirdLogin(
        req: ThirdLoginReq
    ): Observable<LoginInfo>

    /**
     * 绑定手机号
     */
    fun bindPhone(
        req: BindPhoneReq
    ): Observable<BaseData>

    /**
     * 忘记密码
     */
    fun forgotPwd(
        req: ForgotPwdReq
    ): Observable<LoginInfo>

    /**
     * 获取验证码
     */
    fun getCode(
        validateMethod: String,
        validateParam: String
    ): Observable<BaseData>

    /**
     * 检查验证码
     */
    fun checkCode(
        req: CheckCodeReq
    ): Observable<BaseData>

    /**
     * 第三方绑定
     */
    fun bindThird(
        req: BindThirdReq
    ): Observable<BaseData>

    /**
     * 登出
     */
    fun logout(
    ): Observable<BaseData>


    /**
     * 切换身份
     */
    fun switchIdent(
        req: SwitchIdReq
    ): Observable<BaseData>

    /**
     * IM投诉
     */
    fun sendImComplaint(
        req: ImidReq
    ): Observable<BaseData>

    /**
     * 获取版本信息
     */
    fun getVersion(
        curVersionCode: String
    ): Observable<VersionBean>

    /**
     * 保存坐标
     */
    fun sendLocation(
        map: Map<String, String>
    ): Observable<BaseData>

    /**
     * 获取阿里云参数
     */
    fun getOssParam(
    ): Observable<OssParamBean>


    /**
     * 上传图片
     */
    fun upImage(
        user_img: File
    ): Observable<FileBean>

    /**
     * 获取协议内容
     */
    fun protocolCommonContent(
        contentType: String,
        courseId: Int
    ): Observable<String>

    /**
     * 开通城市表
     */
    fun openCityList(
    ): Observable<List<OpenCityBean>>
    /**
     * 启动页
     */
    fun sendStarup(
    ): Observable<SplashBean>

    /**
     * 设置课程意向
     */
    fun setCourseIntent(
        req: SetIntentReq
    ): Observable<BaseData>

    /**
     * 获取课程意向
     */
    fun courseIntent(
        pageNo: Int,
        pageSize: Int
    ): Observable<CourseIntentBean>


    /**
     * 账户基本信息
     */
    fun accountProfile(
    ): Observable<AccountProfileBean>
    /**
     * 添加动态
     */
    fun accountMoments(
        outcomeStatus: Boolean,
        content: String,
        momentType: String,
        momentUrls: String,

    ): Observable<BaseData>
    /**
     * 下载文件
     */
    fun downloadFileUrl(
        fileUrl: String
    ): Call<ResponseBody>

    /**
     * 添加地址
     */
    fun addAddress(
        addressId: Int,
        req: AddAddressReq
    ): Observable<Int>

    /**
     * 删除地址
     */
    fun addressDel(
        addressId: Int
    ): Observable<BaseData>
    /**
     * 地址列表
     */
    fun addressList(
    ): Observable<List<AddressBean>>


    /**
     * 课程分类
     */
    fun courseCategory(
    ): Observable<List<CourseCategoryBean>>


    /**
     * 品牌分类
     */
    fun brandCategory(
    ): Observable<List<BrandCategory>>

    /**
     * 学校分类
     */
    fun schoolCategory(
    ): Observable<List<SchoolCategory>>

    /**
     * 班级分类
     */
    fun classCategory(
    ): Observable<List<ClassCategory>>

    /**
     * 老师个人信息
     */
    fun teacherProfile(
    ): Observable<TeacherProfileBean>

    /**
     * 顾问个人信息
     */
    fun adviserProfile(
    ): Observable<AdviserProfileBean>


}
