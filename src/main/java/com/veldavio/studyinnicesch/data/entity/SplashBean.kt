/*
 * Pairs a guide page config with a loading screen config; neither may be null.
 */
package com.veldavio.studyinnicesch.data.entity

data class SplashBean(
    var guidePageConfig: GuidePageConfig,
    var loadingScreenConfig: LoadingScreenConfig
)
