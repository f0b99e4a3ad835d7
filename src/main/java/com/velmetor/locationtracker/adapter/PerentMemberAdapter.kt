/*
 * Lists group members with their names and profile images, which Glide loads, and shows the arrow
 * icon only on the tapped row. The adapter-wide pos holds that row. A tap stores it, rebinds every
 * row so the arrow moves, then passes the member's id, name and image to the listener.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.databinding.AdapterChatgroupBinding
import com.velmetor.locationtracker.response.GetAllUserProfileResponse
import java.util.ArrayList

class PerentMemberAdapter(
    val context: Context,
    var memberList: ArrayList<GetAllUserProfileResponse.Data>,
    val callBackListener: CallBackListener
) : RecyclerView.Adapter<PerentMemberAdapter.VieHolder>() {

    /**
     * Selected row position, or -1 when no row is selected, so no arrow shows at first.
     */
    var pos = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VieHolder {

            var binding: AdapterChatgroupBinding = AdapterChatgroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VieHolder(binding)
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    override fun onBindViewHolder(holder: VieHolder, position: Int) {
            var data = memberList[position]
            holder.b.txtChatName.text = data.name
            Glide.with(context)
                .load(data.profileimage)
                .placeholder(R.drawable.profile_placeholder)
                .into(holder.b.ivChatProfile)
            // Setting GONE on every other row also clears an arrow left on a recycled view.
            holder.b.icArrow.visibility = if(pos == position) View.VISIBLE else View.GONE

            holder.b.root.setOnClickListener {
                if(pos != position)
                {
                    pos = position
                }
                // Rebinding all rows moves the arrow; going from pos 2 to pos 5 hides row 2's
                // arrow and shows row 5's.
                notifyDataSetChanged()
                // Uses the position captured when this row was bound.
                callBackListener.onClick(
                        memberList[position].id, memberList[position].name, memberList[position].profileimage)
            }
    }

    class VieHolder(val b: AdapterChatgroupBinding) :
        RecyclerView.ViewHolder(b.root)

    interface CallBackListener {
        fun onClick(userId: String, groupName: String, userImg: String)
    }
}
