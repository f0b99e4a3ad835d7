/*
 * Holds a status and message alongside one nested Data record that describes a single ticket.
 */
package com.velmetor.locationtracker.response

data class SetTicketResponse(
	val status: String,
	val message: String,
	val data: Data
) {
	/**
	 * Every field here, dates and priority included, is typed as a non-null String.
	 */
	data class Data(
		val id: String,
		val userId: String,
		val ticketCategoryId: String,
		val title: String,
		val description: String,
		val priority: String,
		val closedDate: String,
		val reopenDate: String,
		val createdDate: String,
		val updatedDate: String,
		val status: String,
		val name: String,
		val email: String,
		val createdDateSimple: String,
		val createdDateInword: String,
		val updatedDateInword: String
	)
}
