/*
 * Last intro screen: its next image opens SignInActivity. None of the intro screens is finished,
 * so Back from sign-in returns through them.
 */
package com.velmetor.locationtracker.activity

import android.content.Intent
import android.os.Bundle
import com.velmetor.locationtracker.databinding.ActivityIntro3Binding

class Intro3Activity : BaseActivity() {
    val b: ActivityIntro3Binding by lazy { ActivityIntro3Binding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        b.nextImg.setOnClickListener { startActivity(Intent(activity, SignInActivity::class.java)) }
    }
}
