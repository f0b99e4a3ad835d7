/*
 * Holds one set of ad settings that Gson reads from JSON: an on/off switch for each ad format,
 * string lists for full-screen, banner and image entries, color and text strings for a custom
 * layout, a count and a redirect URL.
 */
package com.velmetor.locationtracker.customAds

import com.google.gson.annotations.SerializedName

data class UpdateModel(

    @SerializedName("AdsOnOff") val adsOnOff: Boolean,
    @SerializedName("FullScreenOnOff") val fullScreenOnOff: Boolean,
    @SerializedName("BannerOnOff") val bannerOnOff: Boolean,
    @SerializedName("NativeOnOff") val nativeOnOff: Boolean,
    @SerializedName("LargeNative") val largeNative: Boolean,
    @SerializedName("FullScreenList") val fullScreenList: List<String>,

    @SerializedName("BannerList") val bannerList: List<String>,
    @SerializedName("LargeImageList") val largeImageList: List<String>,
    @SerializedName("SquareImageList") val squareImageList: List<String>,
    @SerializedName("FrontScreenOnOff") val frontScreenOnOff: Boolean,
    @SerializedName("CustomText") val customText: Boolean,
    @SerializedName("CustomColor") val customColor: Boolean,
    @SerializedName("NativeBgColor") val nativeBgColor: String,
    @SerializedName("ButtonBgColor") val buttonBgColor: String,
    @SerializedName("ButtontextColor") val buttontextColor: String,
    @SerializedName("AdBtnTextColor") val adBtnTextColor: String,
    @SerializedName("AdBtnBgColor") val adBtnBgColor: String,
    @SerializedName("NoramlaTextColor") val noramlaTextColor: String,
    @SerializedName("StarColor") val starColor: String,
    @SerializedName("ButtonText") val buttonText: String,
    @SerializedName("TitleText") val titleText: String,
    @SerializedName("SubTitleText") val subTitleText: String,
    @SerializedName("InterCount") val interCount: Int,
    @SerializedName("RedirectUrl") val redirectUrl: String
)
