/*
 * Inflates the home layout in onCreateView and, once the view exists, wires five tiles in
 * clickEvent. Two tiles switch the host's tab through MainActivity.tabSelect with indexes 1 and 4,
 * and three start activities. Every tap then calls InterAds.interAds with the host activity.
 */
package com.velmetor.locationtracker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velmetor.locationtracker.activity.AllAcceptRequestActivity
import com.velmetor.locationtracker.activity.ClapDetectionActivity
import com.velmetor.locationtracker.activity.MainActivity
import com.velmetor.locationtracker.activity.MapSettingActivity
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.FragmentHomeBinding

/**
 * The Home tab of MainActivity. Its tiles open the screens that nothing else opens, or switch
 * MainActivity to the Track and Drive Safety tabs.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with no parent and ignores container; the fragment manager attaches the
        // returned root.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set only after onCreateView, so binding is already initialised.
        clickEvent()
    }

    /**
     * Each listener reads activity at tap time; the two tab tiles throw ClassCastException if the
     * host is not MainActivity.
     */
    private fun clickEvent() {
        // The tab switches go through MainActivity.tabSelect, so the bottom bar follows.
        binding.llTrackNumber.setOnClickListener {
            (activity as MainActivity).tabSelect(1)
            InterAds(activity).interAds(activity)
        }

        binding.cvDriveSafety.setOnClickListener {
            (activity as MainActivity).tabSelect(4)
            InterAds(activity).interAds(activity)
        }

        binding.rlClap.setOnClickListener {
            // The new activity is started before interAds runs.
            startActivity(Intent(activity, ClapDetectionActivity::class.java))
            InterAds(activity).interAds(activity)
        }

        binding.cardView2.setOnClickListener {
            startActivity(Intent(activity, MapSettingActivity::class.java))
            InterAds(activity).interAds(activity)
        }

        binding.btnRequest.setOnClickListener {
            startActivity(Intent(activity, AllAcceptRequestActivity::class.java))
            InterAds(activity).interAds(activity)
        }
    }
}
