package com.veldavio.studyinnicesch.data.entity

data class DisDetailsData(
    var buyerName: String, //买家
    var totalAmount: Double, //消费金额
    var distributorIncome: Double, //分销收益
    var createTime: String //支付时间
)
