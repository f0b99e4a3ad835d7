/*
 * Holds a status and message plus a nested record of one email and id.
 */
package com.velmetor.locationtracker.response

data class SignupResponse(
	val data: Data,
	val message: String,
	val status: String,
) {
	data class Data(
		val email: String,
		val id: String,
	)
}
