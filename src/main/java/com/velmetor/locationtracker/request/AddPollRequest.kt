/*
 * Nests a question id, answer, language type and token under one data field.
 */
package com.velmetor.locationtracker.request

data class AddPollRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val questionId: String,
        val answer: String,
        val token: String
    )
}
