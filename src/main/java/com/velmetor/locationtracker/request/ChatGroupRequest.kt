/*
 * Nests a group's id, name, image, user ids, language type and token in one mutable data object.
 */
package com.velmetor.locationtracker.request

data class ChatGroupRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var groupId: String,
        var groupName: String,
        var image: String,
        var token: String,
        var userIds: List<String>
    )
}
