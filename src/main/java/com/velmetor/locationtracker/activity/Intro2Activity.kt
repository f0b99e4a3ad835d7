/*
 * Middle intro screen: tapping the next image starts Intro3Activity without finishing this one, so
 * Back from the next screen returns here.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.velmetor.locationtracker.databinding.ActivityIntro2Binding

class Intro2Activity : BaseActivity() {
    val b: ActivityIntro2Binding by lazy { ActivityIntro2Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.nextImg.setOnClickListener { startActivity(Intent(activity, Intro3Activity::class.java)) }
    }


}
