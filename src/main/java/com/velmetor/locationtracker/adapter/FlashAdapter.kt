/*
 * Lists FlashModel entries by name and marks the chosen one with the selected icon. The choice is
 * the row tapped in this adapter, held in pos, or, before any tap, the row whose name equals the
 * one saved under Const.flashName. A tap passes the row's name and value to the CallBackListener
 * and redraws the list.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.databinding.AdapterClapBinding
import com.velmetor.locationtracker.response.FlashModel
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager

class FlashAdapter(val context: Context, var memberList: ArrayList<FlashModel>, val callBackListener: CallBackListener) :
    RecyclerView.Adapter<FlashAdapter.VieHolder>() {

    lateinit var pref: PreferenceManager
    /**
     * Stays -1 until the first tap, so until then only the saved name decides which row is marked.
     */
    var pos = -1

    interface CallBackListener {
        fun onClick(name:String, value: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VieHolder {
        return VieHolder(
            AdapterClapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VieHolder, position: Int) {
        pref = PreferenceManager(context)
        val model = memberList[position]

        holder.b.txtChatName.text = model.name

        if (pos != position) {
            holder.b.icArrow.setImageResource(R.drawable.ic_us_music)

            // A row whose name matches the saved one is marked even when another row is held in
            // pos.
            if (pref.getString(Const.flashName).toString() == model.name) {
                holder.b.icArrow.visibility = View.VISIBLE
                holder.b.icArrow.setImageResource(R.drawable.ic_se_music)
            }
        } else {
            holder.b.icArrow.setImageResource(R.drawable.ic_se_music)
        }

        holder.b.root.setOnClickListener {
            if (pos != position) {
                pos = position

            }
            // Tapping the row that is already selected leaves pos as it is but still fires the
            // callback.
            callBackListener.onClick(memberList[position].name,memberList[position].value)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = memberList.size

    class VieHolder(val b: AdapterClapBinding) : RecyclerView.ViewHolder(b.root)
}
