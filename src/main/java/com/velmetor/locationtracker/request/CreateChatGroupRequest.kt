/*
 * Wraps the fields for creating a chat group in one nested Data object.
 */
package com.velmetor.locationtracker.request

data class CreateChatGroupRequest(
    val data: Data
) {
    data class Data(
        val groupId: String,
        val groupName: String,
        val image: String,
        val langType: String,
        val token: String,
        val userIds: List<String>
    )
}
