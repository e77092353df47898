/*
 * Version-check fields in a data holder; market is typed Any, so readers must cast it.
 */
package com.veldavio.studyinnicesch.data.entity

data class VersionBean(
    var checkFlag: Boolean,
    var downloadUrl: String,
    var maintenanceStatus: Boolean,
    var market: Any,
    var updateLog: String,
    var versionCode: String
)
