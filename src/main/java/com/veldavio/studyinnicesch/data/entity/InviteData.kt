/*
 * Bundles the invite settings with the list of invitees as one value.
 */
package com.veldavio.studyinnicesch.data.entity

data class InviteData(
    var inviteConfig: InviteConfigData,
    var invitees: List<InviteesData>
)
