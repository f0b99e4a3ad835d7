/*
 * Holds three reassignable strings, with data kept as plain text rather than a record.
 */
package com.velmetor.locationtracker.response

data class SetUserParentResponse(
	var data: String,
	var message: String,
	var status: String,
)
