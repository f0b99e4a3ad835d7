/*
 * Shows the custom_progress_bar layout in a title-less Dialog whose window background is
 * transparent, so only the layout itself is drawn.
 */
package com.velmetor.locationtracker.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.velmetor.locationtracker.R

class CustomProgress(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires this before setContentView and throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_progress_bar)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
