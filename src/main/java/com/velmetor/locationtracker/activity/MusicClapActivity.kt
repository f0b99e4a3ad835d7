/*
 * Shows the entries of ringToneModelArray in a list through MusicAdapter and plays the one the
 * user taps. A tap saves its name and URI under Const.soundName and Const.soundUri, then plays it
 * on a loop. One MediaPlayer field is reused for each tap and freed when the screen is left or
 * destroyed.
 */
package com.velmetor.locationtracker.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import com.velmetor.locationtracker.adapter.MusicAdapter
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMusicClapBinding
import com.velmetor.locationtracker.utils.Const

class MusicClapActivity : BaseActivity() {
    val b: ActivityMusicClapBinding by lazy { ActivityMusicClapBinding.inflate(layoutInflater) }
    private var mediaPlayer: MediaPlayer? = null
    lateinit var musicAdapter: MusicAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        // The callback refers to musicAdapter, which is assigned from this constructor's result;
        // onNotify only works once that assignment has finished.
        musicAdapter =
            MusicAdapter(activity, ringToneModelArray, object : MusicAdapter.CallBackListener {
                override fun onClick(name: String, uri: Uri) {
                    pref.setString(Const.soundName, name)
                    pref.setString(Const.soundUri, uri.toString())
                    playAudio(uri)
                }

                override fun onNotify() {
                    musicAdapter.notifyDataSetChanged()
                }
            })
        b.rvCountryCode.adapter = musicAdapter
        b.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Releasing the old player first means a new tap replaces the current sound instead of playing
     * over it. MediaPlayer.create returns null when it cannot open the URI, and the safe calls
     * then skip start and looping.
     */
    private fun playAudio(uri: Uri) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(applicationContext, uri)
        mediaPlayer?.start()
        mediaPlayer?.isLooping = true
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed without going through the back path.
        mediaPlayer?.release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stopping and releasing before the ad means the looping sound does not keep playing after
        // the screen is left.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        onBackPressedDispatcher.onBackPressed()
        InterAds(activity).interAds(activity)
    }

}
