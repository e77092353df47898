/*
 * Pairs one moment's detail with the list of its comments.
 */
package com.veldavio.studyinnicesch.data.entity

data class DynamicDetailBean(
    var comments: List<FollowComment>,
    var momentDetail: FollowMomentDetail
)
