/*
 * Bundles account details with account strings; toString yields Gson JSON, not default data-class
 * text.
 */
package com.veldavio.studyinnicesch.data.entity

import com.google.gson.Gson

data class AccountProfileBean(
    val accountDetail: AccountDetail,
    val accounts: List<String>
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
