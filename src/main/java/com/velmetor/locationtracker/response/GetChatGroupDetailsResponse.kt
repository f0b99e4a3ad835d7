/*
 * Models a chat group details reply as nested data classes: a status and message wrap one group
 * record, which holds its member list.
 */
package com.velmetor.locationtracker.response

data class GetChatGroupDetailsResponse(var data: Data, var message: String, var status: String) {
    /**
     * Every field is a String, counts and dates included, so totalMembers must be parsed before
     * any arithmetic.
     */
    data class Data(
        var createdDate: String,
        var groupCreatedDate: String,
        var groupMembers: List<GroupMember>,
        var id: String,
        var image: String,
        var name: String,
        var status: String,
        var text: String,
        var thumbImage: String,
        var totalMembers: String,
        var type: String
    ) {
        /**
         * Flags such as isAdmin and mute are Strings rather than Booleans, so callers must compare
         * their text.
         */
        data class GroupMember(
            var createdDate: String,
            var groupId: String,
            var id: String,
            var image: String,
            var isAdmin: String,
            var mute: String,
            var name: String,
            var notification: String,
            var status: String,
            var thumbImage: String,
            var unMuteDateTime: String,
            var userId: String
        )
    }
}
