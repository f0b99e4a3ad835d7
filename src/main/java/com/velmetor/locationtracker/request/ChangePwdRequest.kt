/*
 * Nests old and new passwords, language type and token under one data field.
 */
package com.velmetor.locationtracker.request

data class ChangePwdRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val newPassword: String,
        val oldPassword: String,
        val token: String
    )
}
