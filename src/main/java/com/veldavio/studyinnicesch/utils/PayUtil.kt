/*
 * Starts payment outside the app and reports no result itself. The WeChat variants open a released
 * mini program's paying page, passing the order number as orderId. The Alipay variants hand the
 * prepay URL to whichever app handles ACTION_VIEW.
 */
package com.veldavio.studyinnicesch.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.veldavio.studyinnicesch.data.entity.PayData

fun Activity.wxPay(payData: PayData?, orderNo: String) {
    val msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"  // 小程序原始ID
    // The order number goes into the query as it is, so order 123 gives a path ending in
    // orderId=123.
    req.path = "pages/pay/paying/index?orderId=$orderNo"
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

    msgApi.sendReq(req)
}

fun Fragment.wxPay(payData: PayData?, orderNo: String) {
    val msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")

    val req = WXLaunchMiniProgram.Req()
    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"  // 填小程序原始id
    req.path = "pages/pay/paying/index?orderId=$orderNo" //拉起小程序页面的可带参路径
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 正式版
    msgApi.sendReq(req)
}

fun Activity.AliPay(payData: PayData, function: (String?) -> Unit) {

    // If no installed app can handle the URL, startActivity throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payData.prepayUrl)))
}

fun Fragment.AliPay(payData: PayData, function: (String?) -> Unit) {

    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payData.prepayUrl)))
}

// Static forms: the same functions called with the receiver as first argument
@JvmName("wxPayOf")
fun wxPay(receiver: Activity, payData: PayData?, orderNo: String) = receiver.wxPay(payData, orderNo)

@JvmName("wxPayOf")
fun wxPay(receiver: Fragment, payData: PayData?, orderNo: String) = receiver.wxPay(payData, orderNo)

@JvmName("AliPayOf")
fun AliPay(receiver: Activity, payData: PayData, function: (String?) -> Unit) = receiver.AliPay(payData, function)

@JvmName("AliPayOf")
fun AliPay(receiver: Fragment, payData: PayData, function: (String?) -> Unit) = receiver.AliPay(payData, function)
