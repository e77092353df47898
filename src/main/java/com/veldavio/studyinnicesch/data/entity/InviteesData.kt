/*
 * One invitee's record, including the invite reward held as a Double.
 */
package com.veldavio.studyinnicesch.data.entity

data class InviteesData(
    var avatar: String,
    var phoneNumber: String,
    var inviteDate: String,
    var inviteReward: Double
)
