/*
 * First of three intro screens: tapping the next image opens Intro2Activity. No intro screen
 * finishes itself, so Back walks back through them.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.velmetor.locationtracker.databinding.ActivityIntro1Binding

class Intro1Activity : BaseActivity() {
    val b: ActivityIntro1Binding by lazy { ActivityIntro1Binding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.nextImg.setOnClickListener { startActivity(Intent(activity, Intro2Activity::class.java)) }
    }
}
