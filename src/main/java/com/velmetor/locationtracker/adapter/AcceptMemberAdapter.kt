/*
 * Lists users with their name and profile picture. Rows whose userId equals the id saved under
 * Const.id and whose status is 1 get extra actions: a decline button, which reports the row
 * position to the CallBackListener, and a tap that opens MapSecondActivity with the user's
 * location. Other rows show only the name and picture.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.MapSecondActivity
import com.velmetor.locationtracker.databinding.AdapterAcceptMemberBinding
import com.velmetor.locationtracker.response.GetAllowLocationUserListResponse
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager

class AcceptMemberAdapter(val context: Context, var acceptList: ArrayList<GetAllowLocationUserListResponse.Data>, val callBackListener: CallBackListener) : RecyclerView.Adapter<AcceptMemberAdapter.VieHolder>() {

    lateinit var pref:PreferenceManager

    interface CallBackListener {
        fun onClick(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VieHolder {
        return VieHolder(
            AdapterAcceptMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VieHolder, position: Int) {
        // Created on every bind, so pref is always set before the click listener below reads it.
        pref = PreferenceManager(context)
        val data = acceptList[position]

        holder.b.txtChatName.text = data.fullname
        Glide.with(context).load(data.profileImage).placeholder(R.drawable.profile_placeholder).into(holder.b.ivChatProfile)

        // Both branches are needed because rows are recycled. With saved id 42, a row for user 42
        // with status 1 shows the button, while a reused holder for a status 0 row must hide it
        // again.
        if(data.userId == pref.getString(Const.id) && data.status == "1"){
            holder.b.btnDecline.visibility = View.VISIBLE
        }else{
            holder.b.btnDecline.visibility = View.GONE
        }

        holder.b.btnDecline.setOnClickListener {
            // Reports the position captured at bind time; the listener decides what declining
            // does.
            callBackListener.onClick(position)
        }

        holder.b.root.setOnClickListener {
            if(data.userId == pref.getString(Const.id) && data.status == "1"){
                // Passes the row's coordinates, name and phone number to MapSecondActivity as intent
                // extras.
                context.startActivity(
                    Intent(context, MapSecondActivity::class.java)
                        .putExtra("Latitude",data.latitude)
                        .putExtra("Longitude",data.longitude)
                        .putExtra("NAME",data.fullname)
                        .putExtra("PHONE_NUM",data.phoneNumber)
                )
            }
            data.latitude
            data.longitude
        }
    }

    override fun getItemCount(): Int = acceptList.size

    class VieHolder(val b: AdapterAcceptMemberBinding) : RecyclerView.ViewHolder(b.root)
}
