/*
 * Holds a response made of a status, a message and one nested record of text, image and meta
 * fields.
 */
package com.velmetor.locationtracker.response

data class GetCMSResponse(
    val `data`: Data,
    val message: String,
    val status: String
) {
    /**
     * Every field is a non-null String, so each value must be given when an instance is built.
     */
    data class Data(
        val cmsImageUrl: String,
        val createdDate: String,
        val description: String,
        val id: String,
        val image: String,
        val key: String,
        val metadescription: String,
        val metakeyword: String,
        val metatitle: String,
        val name: String,
        val shortDescription: String,
        val status: String
    )
}
