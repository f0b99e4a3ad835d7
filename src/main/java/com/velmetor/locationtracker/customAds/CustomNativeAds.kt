/*
 * Renders ads described by the app's ad configuration into three placeholder containers of an
 * activity: a banner, a large native ad and a native ad. Each show method checks its own switch
 * together with the global adsOnOff flag and hides its container when either is off. Otherwise it
 * inflates a layout, swaps it into the container, applies optional text and color overrides, and
 * loads randomly chosen images with Glide. Clicks on the ad route to openChrome, which opens
 * redirectUrl in a custom tab. The configuration is fetched once in the constructor and shared by
 * every method, and the show methods need the activity's layout to be set first, because they look
 * up their containers with findViewById.
 */
package com.velmetor.locationtracker.customAds

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.adManager.MyApplication
import java.util.Random

/**
 * The constructor activity is used only to fetch the ad configuration, and each show method takes
 * its own activity for view lookups.
 */
class CustomNativeAds(mActivity:Activity) {

    /**
     * Read once at construction, so every call on this instance uses the same configuration
     * object. The !! makes construction throw NullPointerException when there is no application
     * instance or no data.
     */
    var responseData: UpdateModel = MyApplication.instance?.getAdResponseData(mActivity)!!
    /**
     * Builds a custom tab with the adMainColor toolbar and opens redirectUrl through
     * MyApplication.openCustomTab. An empty redirectUrl makes the call do nothing.
     */
    fun openChrome(context: Context?) {

        val builder = CustomTabsIntent.Builder()

        // The context must be non-null, since the !! throws here before any URL check.
        builder.setToolbarColor(ContextCompat.getColor(context!!, R.color.adMainColor))

        if (responseData.redirectUrl.isNotEmpty()) {
            val customTabsIntent: CustomTabsIntent = builder.build()
            MyApplication.openCustomTab(context, customTabsIntent, Uri.parse(responseData.redirectUrl))
        }

    }

    /**
     * Fills the rl_banner container with the banner_ad layout, or hides the container when the
     * banner is switched off.
     */
    fun showBanner(activity:Activity){
        if (responseData.bannerOnOff&&responseData.adsOnOff)
        {
            val rlBanner:RelativeLayout=activity.findViewById<RelativeLayout>(R.id.rl_banner)
            rlBanner.visibility= View.VISIBLE
            val inflater: LayoutInflater = LayoutInflater.from(activity)
            // Inflates with attachToRoot false, so the container's layout params apply, and the
            // view is added explicitly below.
            val adView: View = inflater.inflate(R.layout.banner_ad, rlBanner, false)

            val cvNativeAd: CardView = adView.findViewById(R.id.cv_native_ad)
            val cvAdText:CardView=adView.findViewById(R.id.cv_ad_text)
            val clButton:RelativeLayout = adView.findViewById(R.id.clButton)

            val adCallToAction: TextView = adView.findViewById(R.id.ad_call_to_action)
            val adHeadLine: TextView = adView.findViewById(R.id.ad_headline)
            val adBody: TextView = adView.findViewById(R.id.ad_body)

            val tvAdText:TextView=adView.findViewById(R.id.tv_ad_text)
            // Clearing the container first means a repeated call replaces the previous banner
            // instead of stacking a second copy.
            rlBanner.removeAllViews()
            rlBanner.addView(adView)

            // Each override applies only when its string is non-empty, so blank fields keep the
            // texts from the layout XML.
            if (responseData.customText)
            {
                if (responseData.buttonText.isNotEmpty())
                {
                    adCallToAction.text = responseData.buttonText
                }

                if (responseData.titleText.isNotEmpty())
                {
                    adHeadLine.text=responseData.titleText
                }
                if (responseData.subTitleText.isNotEmpty())
                {
                    adBody.text=responseData.subTitleText
                }
            }

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example,
            // "#FF0000" gives red, and any unparseable non-empty string throws
            // IllegalArgumentException and aborts the rest of the method.
            if (responseData.customColor)
            {
                if (responseData.nativeBgColor.isNotEmpty())
                {
                    cvNativeAd.setCardBackgroundColor(Color.parseColor(responseData.nativeBgColor))
                }
                if (responseData.buttonBgColor.isNotEmpty())
                {
                    clButton.setBackgroundColor(Color.parseColor(responseData.buttonBgColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty())
                {
                    // adBtnBgColor drives both the tint of the ad label text view and the
                    // background of its surrounding card.
                    tvAdText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(responseData.adBtnBgColor))

                }
                // One color is shared by the headline and the body text.
                if (responseData.noramlaTextColor.isNotEmpty())
                {
                    adHeadLine.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                    adBody.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty()) {
                    cvAdText.setCardBackgroundColor(Color.parseColor(responseData.adBtnBgColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty()) {
                    cvAdText.setCardBackgroundColor(Color.parseColor(responseData.adBtnBgColor))
                }
                if (responseData.adBtnTextColor.isNotEmpty()) {
                   tvAdText.setTextColor(Color.parseColor(responseData.adBtnTextColor))
                }


            }
            val squareImageList=responseData.squareImageList

            val imgMain:ImageView=adView.findViewById(R.id.imgMain)
            // nextInt(size) returns 0 to size-1, so a list of 4 URLs gives an index from 0 to 3.
            // The list must hold at least one entry, because nextInt needs a positive bound.
            val randomIndex = Random().nextInt(squareImageList.size)
            val randomSquareImage = squareImageList[randomIndex]
            Glide.with(activity)
                .load(randomSquareImage)

                .into(imgMain)

            // In the banner, only the card is clickable, not the call-to-action text.
            cvNativeAd.setOnClickListener{
                openChrome(activity)
            }

        }
        else{
            // The rl_banner container must still exist in the layout, because the lookup result is
            // used without a null check.
            activity.findViewById<RelativeLayout>(R.id.rl_banner).visibility= View.GONE
        }
    }
    /**
     * Works like showBanner but targets rlLargeNative with the large_native layout, whose card id
     * is cv_native_large_ad, and loads three images.
     */
    fun showLargeNative(activity: Activity ) {


        if (responseData.largeNative&&responseData.adsOnOff)
        {
            val rlLargeNative:RelativeLayout=activity.findViewById(R.id.rlLargeNative)
            rlLargeNative.visibility = View.VISIBLE

            val inflater: LayoutInflater = LayoutInflater.from(activity)
            val adView: View = inflater.inflate(R.layout.large_native, rlLargeNative, false)

            val cvNativeAd: CardView = adView.findViewById(R.id.cv_native_large_ad)
            val cvAdText:CardView=adView.findViewById(R.id.cv_ad_text)
            val clButton:RelativeLayout = adView.findViewById(R.id.clButton)

            val adCallToAction: TextView = adView.findViewById(R.id.ad_call_to_action)
            val adHeadLine: TextView = adView.findViewById(R.id.ad_headline)
            val adBody: TextView = adView.findViewById(R.id.ad_body)

            val tvAdText:TextView=adView.findViewById(R.id.tv_ad_text)


            if (responseData.customText)
            {
                if (responseData.buttonText.isNotEmpty())
                {
                    adCallToAction.text = responseData.buttonText
                }

                if (responseData.titleText.isNotEmpty())
                {
                    adHeadLine.text=responseData.titleText
                }
                if (responseData.subTitleText.isNotEmpty())
                {
                    adBody.text=responseData.subTitleText
                }
            }

            if (responseData.customColor)
            {
                if (responseData.nativeBgColor.isNotEmpty())
                {
                    cvNativeAd.setCardBackgroundColor(Color.parseColor(responseData.nativeBgColor))
                }
                if (responseData.buttonBgColor.isNotEmpty())
                {
                    clButton.setBackgroundColor(Color.parseColor(responseData.buttonBgColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty())
                {
                    tvAdText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(responseData.adBtnBgColor))

                }
                if (responseData.noramlaTextColor.isNotEmpty())
                {
                    adHeadLine.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                    adBody.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty()) {
                    cvAdText.setCardBackgroundColor(Color.parseColor(responseData.adBtnBgColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty()) {
                    cvAdText.setCardBackgroundColor(Color.parseColor(responseData.adBtnBgColor))
                }
                if (responseData.adBtnTextColor.isNotEmpty()) {
                    tvAdText.setTextColor(Color.parseColor(responseData.adBtnTextColor))
                }


            }

            // Here the view is attached after styling, unlike in the banner. The styling acts on
            // adView's own children, so either order gives the same result.
            rlLargeNative.removeAllViews()
            rlLargeNative.addView(adView)

            val largeImageList=responseData.largeImageList
            val squareImageList=responseData.squareImageList

            val imgLargeBg:ImageView=adView.findViewById(R.id.img_bg)
            val imgLargeFront:ImageView=adView.findViewById(R.id.img_front)
            val imgSquare:ImageView=adView.findViewById(R.id.img_square)


            // One large image is loaded into both the background and the front image views. The
            // square image uses an independent index, so both lists must be non-empty.
            val randomIndex = Random().nextInt(largeImageList.size)
            val randomLargeImage = largeImageList[randomIndex]
            Glide.with(activity)
                .load(randomLargeImage)
                .into(imgLargeBg)
            Glide.with(activity)
                .load(randomLargeImage)
                .into(imgLargeFront)
            val randomSquareIndex = Random().nextInt(squareImageList.size)
            val randomSquareImage = squareImageList[randomSquareIndex]
            Glide.with(activity)
                .load(randomSquareImage)
                .into(imgSquare)

            cvNativeAd.setOnClickListener{
                openChrome(activity)
            }


        }
        else{
            activity.findViewById<RelativeLayout>(R.id.rlLargeNative).visibility = View.GONE
        }
    }
    /**
     * Works like showBanner but uses the native_ad layout in rl_native_place_holder. It adds a
     * star-color override for the rating bar and makes the call-to-action text clickable as well.
     */
    fun showNative(activity: Activity ) {


        if (responseData.nativeOnOff&&responseData.adsOnOff)
        {
            val rlNativePlaceholder:RelativeLayout=activity.findViewById<RelativeLayout>(R.id.rl_native_place_holder)
            rlNativePlaceholder.visibility = View.VISIBLE
            val inflater: LayoutInflater = LayoutInflater.from(activity)
            val adView: View = inflater.inflate(R.layout.native_ad, rlNativePlaceholder, false)

            val cvNativeAd: CardView = adView.findViewById(R.id.cv_native_ad)
            val clButton:RelativeLayout = adView.findViewById(R.id.clButton)
            val ratingBar:RatingBar=adView.findViewById(R.id.ad_stars)
            val cvAdText:CardView=adView.findViewById(R.id.cv_ad_text)
            rlNativePlaceholder.removeAllViews()
            rlNativePlaceholder.addView(adView)

            val adCallToAction: TextView = adView.findViewById(R.id.ad_call_to_action)
            val adHeadLine: TextView = adView.findViewById(R.id.ad_headline)
            val tvAdText:TextView=adView.findViewById(R.id.tv_ad_text)
            val adBody: TextView = adView.findViewById(R.id.ad_body)



            if (responseData.customText)
            {
                if (responseData.buttonText.isNotEmpty())
                {
                    adCallToAction.text = responseData.buttonText
                }

                if (responseData.titleText.isNotEmpty())
                {
                    adHeadLine.text=responseData.titleText
                }
                if (responseData.subTitleText.isNotEmpty())
                {
                    adBody.text=responseData.subTitleText
                }
            }

            if (responseData.customColor)
            {
                if (responseData.nativeBgColor.isNotEmpty())
                {
                    cvNativeAd.setCardBackgroundColor(Color.parseColor(responseData.nativeBgColor))
                }
                if (responseData.starColor.isNotEmpty())
                {
                    // SRC_ATOP paints the given color over the drawable's opaque pixels, so the
                    // stars keep their shape and take the new color.
                    ratingBar.progressDrawable.setColorFilter(
                        Color.parseColor(responseData.starColor),
                        PorterDuff.Mode.SRC_ATOP
                    )

                }

                if (responseData.buttonBgColor.isNotEmpty())
                {
                    clButton.setBackgroundColor(Color.parseColor(responseData.buttonBgColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty())
                {
                    tvAdText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(responseData.adBtnBgColor))

                }
                if (responseData.noramlaTextColor.isNotEmpty())
                {
                    adHeadLine.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                    adBody.setTextColor(Color.parseColor(responseData.noramlaTextColor))
                }
                if (responseData.adBtnBgColor.isNotEmpty()) {
                    cvAdText.setCardBackgroundColor(Color.parseColor(responseData.adBtnBgColor))
                }
                if (responseData.adBtnTextColor.isNotEmpty()) {
                    tvAdText.setTextColor(Color.parseColor(responseData.adBtnTextColor))
                }


            }

            val squareImageList=responseData.squareImageList

            val imgMain:ImageView=adView.findViewById(R.id.imgMainNative)
            val randomIndex = Random().nextInt(squareImageList.size)
            val randomSquareImage = squareImageList[randomIndex]
            Glide.with(activity)
                .load(randomSquareImage)

                .into(imgMain)

            // Both the call-to-action text and the whole card open the redirect page.
            adCallToAction.setOnClickListener{
                openChrome(activity)
            }

            cvNativeAd.setOnClickListener{
                openChrome(activity)
            }

        }
        else{
            // As with the other containers, the lookup assumes rl_native_place_holder is present
            // in the current layout.
            activity.findViewById<RelativeLayout>(R.id.rl_native_place_holder).visibility = View.GONE

        }

    }
}
