/*
 * Pairs a follow flag with a mutable list of moments that callers can change in place.
 */
package com.veldavio.studyinnicesch.data.entity

data class IndexBean(
        var hasFollowAccount: Boolean,
        var moments: MutableList<IndexFollowBean>
)
