/*
 * Holds one list of Data entries, one Group and two plain text fields, all as mutable properties;
 * numbers and flags are kept as Strings, so callers must parse them.
 */
package com.velmetor.locationtracker.response

/**
 * Generated equality and copy use all four constructor properties, including the whole data list
 * and group.
 */
data class MessageListResponse(
    var data: List<Data>,
    var group: Group,
    var hookMethod: String,
    var total_page: String
) {
    /**
     * Every field is a non-null String, so an entry cannot hold null in any field.
     */
    data class Data(
        var createdDate: String,
        var date: String,
        var groupId: String,
        var id: String,
        var message: String,
        var readStatus: String,
        var sender: String,
        var image: String,
        var isRequest: String,
        var senderImage: String,
        var senderName: String,
        var status: String,
        var time: String,
        var type: String
    )

    /**
     * Outside this file it is referenced as MessageListResponse.Group; like Data, it has only the
     * members a data class generates.
     */
    data class Group(
        var friendBlockStatus: String,
        var friendUserId: String,
        var groupType: String,
        var id: String,
        var image: String,
        var isArchive: String,
        var isBlocked: String,
        var message: String,
        var messageDate: String,
        var messageId: String,
        var messageStatus: String,
        var myBlockStatus: String,
        var name: String,
        var sender: String,
        var thumbImage: String,
        var type: String,
        var mute: String,
        var unreadMessages: String
    )
}
