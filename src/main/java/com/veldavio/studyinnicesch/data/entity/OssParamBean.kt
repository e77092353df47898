/*
 * Groups mutable credential strings, bucket name, endpoint and token into one value.
 */
package com.veldavio.studyinnicesch.data.entity

data class OssParamBean(
    var accessKeyId: String,
    var accessKeySecret: String,
    var bucketName: String,
    var endpoint: String,
    var stsToken: String
)
