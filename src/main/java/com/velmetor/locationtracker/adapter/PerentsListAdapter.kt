/*
 * Lists the user's parents, each row showing a name, a speed and a profile image. Tapping a row
 * opens ParentsGroupActivity for that parent in edit mode. The row's delete button only reports
 * the row position to the listener, and any removal is up to the listener.
 */
package com.velmetor.locationtracker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.activity.ParentsGroupActivity
import com.velmetor.locationtracker.databinding.AdapterPerentslistBinding
import com.velmetor.locationtracker.response.GetUserParentListResponse
import java.util.ArrayList

/**
 * The list defaults to empty, so no rows show until a list is supplied.
 */
class PerentsListAdapter(
        val context: Context,
        var list: ArrayList<GetUserParentListResponse.Data> = ArrayList(),
        val callBackListener: CallBackListener,
) : RecyclerView.Adapter<PerentsListAdapter.VieHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VieHolder {
        var binding: AdapterPerentslistBinding = AdapterPerentslistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return VieHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: VieHolder, position: Int) {
        val data = list[position]
        holder.b.txtChatName.text = data.name
        // Speed is shown as given, followed by mph; a speed of 12 shows as 12 mph.
        holder.b.txtSpeed.text = "${data.speed} mph"
        Glide.with(context)
                .load(data.profileimage)
                .placeholder(R.drawable.profile_placeholder)
                .into(holder.b.ivChatProfile)

        holder.itemView.setOnClickListener {
            // The extras pass the parent's id and IS_EDIT set to true to the opened screen.
            context.startActivity(Intent(context, ParentsGroupActivity::class.java)
                    .putExtra("SELECTED_USER_ID", data.id)
                    .putExtra("IS_EDIT", true))
        }

        holder.b.delete.setOnClickListener {
            // Passes the position captured at bind time, not the row's live position.
            callBackListener.onClick(position)
        }
    }

    class VieHolder(val b: AdapterPerentslistBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Implemented by the owner, which gets the tapped delete row's position.
     */
    interface CallBackListener {
        fun onClick(position: Int)
    }
}
