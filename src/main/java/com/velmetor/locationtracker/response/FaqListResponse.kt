/*
 * Immutable holder for a list of entries plus a message, a status and paging counts, all stored as
 * strings.
 */
package com.velmetor.locationtracker.response

data class FaqListResponse(
    val `data`: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String,
    val totalTicketCount: String,
) {
    /**
     * Each entry keeps its date, id and type as plain text.
     */
    data class Data(
        val createdDate: String,
        val description: String,
        val id: String,
        val name: String,
        val status: String,
        val type: String,
    )
}
