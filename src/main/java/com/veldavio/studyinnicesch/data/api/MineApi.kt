package com.veldavio.studyinnicesch.data.api

import com.veldavio.base.data.protocol.BaseData
import com.veldavio.base.data.protocol.BaseResp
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

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 接口
 * */
interface MineApi {

    /**
     * 通过校验验证码
     * */
    @POST("account/validatecode/check")
     fun checkCode(@Body req: CheckCodeReq): Observable<BaseData>

    /**
     * 忘记密码
     * */
    @POST("account/password/forgot")
    fun forgotPwd(@Body req:ForgotPwdReq): Observable<BaseResp<LoginInfo>>

    /**
     * 发送验证码
     * @param /validateMethod/sms->短信 /email->邮箱
     * @param /validateParam/ 手机号/邮箱
     * */
    @GET("common/validatecode")
     fun getCode(@Query("validateMethod")validateMethod:String?,@Query("validateParam")validateParam:String?): Observable<BaseData>

    /**
     * 修改密码
     * */
    @PUT("account/password")
     fun changePwd(@Body req: ChangePwdReq): Observable<BaseData>
    /**
     * 更换手机号
     * */
    @POST("account/phone/rebound")
     fun bindPhone(@Body req: BindPhoneReq): Observable<BaseData>


    /**
     * 验证码登录
     * */
    @POST("account/login/common")
     fun phoneLogin(@Body req: PhoneLoginReq): Observable<BaseResp<LoginInfo>>

    /**
     * 第三方登录
     * */
    @POST("account/login/third")
    fun thirdLogin(@Body req: ThirdLoginReq): Observable<BaseResp<LoginInfo>>

    /**
     * 退出登录
     * */
    @POST("account/logout")
     fun logout(): Observable<BaseData>


    /**
     * 获取收货地址
     * */
    @GET("account/addresses")
    fun addressList(): Observable<BaseResp<List<AddressBean>>>

    /**
     * 添加 / 修改收货地址
     * */
    @POST("account/addresses/{addressId}")
    fun addAddress(@Path("addressId") addressId:Int,@Body req: AddAddressReq): Observable<BaseResp<Int>>

    /**
     * 删除收货地址
     * */
    @DELETE("account/addresses/{addressId}")
    fun addressDel(@Path("addressId") addressId:Int): Observable<BaseData>
    /**
    * 获取阿里云oss鉴权，获取临时授权和 bucket 信息
    */
    @GET("common/oss/upload/auth")
    fun getOssParam(): Observable<BaseResp<OssParamBean>>

    /**
     * 校区服务  校区品牌列表
     */
    @GET("common/brands")
    fun brandCategory(): Observable<BaseResp<List<BrandCategory>>>
    /**
     * 老师服务  课程列表
     */
    @GET("common/course/subjects")
    fun classCategory(): Observable<BaseResp<List<ClassCategory>>>
    /**
     * 校区服务  校区列表
     */
    @GET("common/campuses")
    fun schoolCategory(): Observable<BaseResp<List<SchoolCategory>>>

    /**
     * 获取已开通城市
     */
    @GET("common/cities/open")
    fun openCityList(): Observable<BaseResp<List<OpenCityBean>>>


    /**
     * 课程分类标签类型: /common/categoly/coursemark 品牌分类标签: /common/categoly/brandmark
     * 校区分类标签: /common/categoly/campusmark  基础/特色/高端等
     * */
    @GET("common/course/categories")
    fun courseCategory(): Observable<BaseResp<List<CourseCategoryBean>>>

    /**
     * 学员课程意愿列表
     * @param [pageNo] 页码
     * @param [pageSize] 每页几条
     * */
    @GET("course/categories/maybelike")
    fun courseIntent(@Query("pageNo")pageNo:Int,@Query("pageSize") pageSize:Int): Observable<BaseResp<CourseIntentBean>>

    /**
     * 设置课程意愿
     * @param req 课程意愿的Id集合   课程分类标签类型:/common/categoly/coursemark品牌分类标签:/common/categoly/brandmark 校区分类标签:/common/categoly/campusmark
     * */
    @POST("course/categories/like")
    fun setCourseIntent(@Body req:SetIntentReq): Observable<BaseData>

    /**
     * 获取用户协议内容接口
     * @param [contentType] COMMON_CONTENT_TYPE_EVENT_RULE  活动规则
     *                      COMMON_CONTENT_TYPE_RECOMMEND_RULE  推荐规则
     * */
    @GET("common/content")
    fun protocolCommonContent(@Query("contentType")contentType:String?,@Query("courseId")courseId:Int): Observable<BaseResp<String>>


    /**
     * 获取版本更新接口
     * @param [clientType] 苹果：1    安卓：2
     * */
    @GET("account/version/update")
    fun getVersion(@Query("curVersionCode")curVersionCode:String?,@Query("clientType")clientType:String?): Observable<BaseResp<VersionBean>>

    /**
     * 登陆成功上送地址信息
     * */
    @POST("account/location")
    fun sendLocation(@Body map:Map<String,String>): Observable<BaseData>

    /**
     * appImid 投诉
     * */
    @POST("account/complaint")
    fun sendImComplaint(@Body req: ImidReq): Observable<BaseData>


    /**
     * 切换角色
     * */
    @POST("account/switchrole")
    fun switchIdent(@Body req: SwitchIdReq): Observable<BaseData>

    /**
     * 上传个人图像接口
     * */
    @Multipart
    @POST("oss/upload/picture")
    fun upImage(@Part file: MultipartBody.Part): Observable<BaseResp<FileBean>>



    /**
     * 请求启动页
     * */
    @GET("common/config/startup")
    fun sendStarup(): Observable<BaseResp<SplashBean>>

    /**
     * 账号动态
     * */
    @GET("account/moments")
    fun accountMoments(@Query("outcomeStatus")outcomeStatus:Boolean,@Query("content")content:String?
                       ,@Query("momentType")momentType:String?,@Query("momentUrls")momentUrls:String?): Observable<BaseData>


    /**
     * 老师主页信息
     * */
    @GET("teacher/profile")
    fun teacherProfile(): Observable<BaseResp<TeacherProfileBean>>

    /**
     * 学员个人信息
     * */
    @GET("account/profile")
    fun accountProfile(): Observable<BaseResp<AccountProfileBean>>


    /**
     * 顾问个人信息
     * */
    @GET("counselor/profile")
    fun adviserProfile(): Observable<BaseResp<AdviserProfileBean>>


    /**
     * 第三方绑定手机
     * */
    @POST("account/third/bind")
    fun bindThird(@Body req: BindThirdReq): Observable<BaseData>


    /**
     * 文件下载接口
     * */
    @Streaming
    @GET
    fun downloadFileUrl(@Url fileUrl: String?): Call<ResponseBody>
}
