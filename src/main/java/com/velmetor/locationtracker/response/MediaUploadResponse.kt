package com.velmetor.locationtracker.response

/**
 * Pairs a base_url with the uploaded items in data; every field is non-null.
 */
data class MediaUploadResponse(
    val base_url: String,
    val `data`: List<Data>,
    val message: String,
    val status: String
) {
    /**
     * One uploaded file: mediaName is what later requests send, mediaBaseUrl its full URL.
     */
    data class Data(
        val mediaName: String,
        val mediaBaseUrl: String,
        val medialThumUrl: String,
        val videoThumbImgName: String
    )
}
