/*
 * Shows ringtone entries as rows, each with a name and an arrow icon, and marks the row whose
 * title matches the sound name saved in preferences. Both view types inflate the same row layout.
 * Each bind hands the whole list to the holder, which finds its own row through
 * bindingAdapterPosition. A tap passes the row's title and Uri to the listener and then calls
 * onNotify, so any refresh is left to the listener.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.databinding.AdapterClapBinding
import com.velmetor.locationtracker.response.RingtoneModel
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import java.util.ArrayList

@Suppress("DEPRECATION")
class MusicAdapter(
        val context: Context,
        var list: ArrayList<RingtoneModel>,
        val callBackListener: CallBackListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        list.forEach {
            it.title
        }
        // A row titled exactly "ad" gets type 1 and every other row gets type 0; titles [ad, Bell]
        // give types 1 then 0.
        return if (list[position].title == "ad") VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }



    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
            // Both view types get this same binding, so the holder is always a ViewHolder, which
            // the cast in onBindViewHolder depends on.
            val binding: AdapterClapBinding = AdapterClapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position)
        (holder as ViewHolder).bind(list, callBackListener, context)
    }


    /**
     * Supplied by the owner; onNotify is called right after onClick on every tap.
     */
    interface CallBackListener {
        fun onClick(name: String, uri: Uri)
        fun onNotify()
    }

    class ViewHolder(val b: AdapterClapBinding) :
            RecyclerView.ViewHolder(b.root) {
        /**
         * Position set by the last tap in this holder, or -1; the next bind reads it and resets
         * it.
         */
        var pos = -1
        lateinit var pref:PreferenceManager

    fun bind(data: ArrayList<RingtoneModel>, callBackListener: CallBackListener, context: Context){
        // Built again on each bind, only to read the saved sound name.
        pref = PreferenceManager(context)
        b.txtChatName.text = data[bindingAdapterPosition].title
        if(pos != bindingAdapterPosition)
        {
            b.icArrow.setImageResource(R.drawable.ic_us_music)
            // Only the row whose title equals the saved name gets the selected icon; other rows
            // keep the unselected icon set just above.
            if(pref.getString(Const.soundName).toString() == data[bindingAdapterPosition].title)
            {
                b.icArrow.visibility = View.VISIBLE
                b.icArrow.setImageResource(R.drawable.ic_se_music)
            }
        }else{
            // pos equals this row only on the bind right after it was clicked in this holder.
            b.icArrow.setImageResource(R.drawable.ic_se_music)

        }
        // Cleared once used, so a later bind of this holder goes by the saved name again.
        pos = -1

            // Set again on each bind, so it replaces the listener left from the row this holder
            // showed before.
            b.root.setOnClickListener {
                if(pos != bindingAdapterPosition)
                {
                    pos = bindingAdapterPosition
                }
                // Title and Uri are read when the tap happens, so they follow the row's current
                // place in the list.
                callBackListener.onClick(data[bindingAdapterPosition].title, data[bindingAdapterPosition].ringUri)
                callBackListener.onNotify()
            }
        }
    }
}
