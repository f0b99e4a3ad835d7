/*
 * Nests paging, search, token and phone list fields under a data property; limit and page are held
 * as strings, not numbers.
 */
package com.velmetor.locationtracker.request

data class GetAllUserProfileRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val limit: String,
        val page: String,
        val phoneList: List<String>,
        val search: String,
        val token: String
    )
}
