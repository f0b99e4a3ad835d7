package com.velmetor.locationtracker.customAds

/**
 * Every property is non-null with no default, so each value must be supplied; generated equals,
 * hashCode and copy cover all of them.
 */
data class UpdateModel(

    val AdsOnOff: Boolean,
    val FullScreenOnOff: Boolean,
    val BannerOnOff: Boolean,
    val NativeOnOff: Boolean,
    val LargeNative: Boolean,
    val FullScreenList: List<String>,

    val BannerList: List<String>,
    val LargeImageList: List<String>,
    val SquareImageList: List<String>,
    val FrontScreenOnOff: Boolean,
    val CustomText: Boolean,
    val CustomColor: Boolean,
    val NativeBgColor: String,
    val ButtonBgColor: String,
    val ButtontextColor: String,
    val AdBtnTextColor: String,
    val AdBtnBgColor: String,
    val NoramlaTextColor: String,
    val StarColor: String,
    val ButtonText: String,
    val TitleText: String,
    val SubTitleText: String,
    val InterCount: Int,
    val RedirectUrl: String
)
