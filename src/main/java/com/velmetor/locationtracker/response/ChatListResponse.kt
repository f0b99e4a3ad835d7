/*
 * Holds a list of chat entries plus a hookMethod string; both are var, so they can be reassigned
 * after construction.
 */
package com.velmetor.locationtracker.response

data class ChatListResponse(
        var data: List<Data>,
        var hookMethod: String
) {
    /**
     * Every field is a String, counts and dates included, so callers must parse numbers
     * themselves.
     */
    data class Data(
            val friendUserId: String,
            val groupStatus:String,
            val groupType:String,
            val id: String,
            val image:	String,
            val message:	String,
            val totalMember: String,
            val messageDate:String,
            val messageId:String,
            val messageStatus:	String,
            val name: String,
            val sender: String,
            val thumbImage:String,
            val time: String,
            val type: String,
            val unreadMessages: String
    )
}
