/*
 * Nests language type and page id strings under a data property; the backticks around data only
 * quote the identifier.
 */
package com.velmetor.locationtracker.request

data class GetCMSRequest(
    val `data`: Data
) {
    data class Data(
        val langType: String,
        val pageId: String
    )
}
