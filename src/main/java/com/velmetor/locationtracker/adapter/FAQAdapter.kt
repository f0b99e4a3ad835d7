/*
 * Shows FAQ entries as an accordion in which at most one answer is expanded: the one whose index
 * equals pos. Tapping a row's arrow area toggles that row and redraws the whole list.
 */
package com.velmetor.locationtracker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.databinding.AdapterFaqBinding
import com.velmetor.locationtracker.response.FaqListResponse

class FAQAdapter(val context: Context, val faqList: ArrayList<FaqListResponse.Data>) :
    RecyclerView.Adapter<FAQAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first answer is open when the list appears; -1 means all answers are
     * closed.
     */
    var pos = 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = faqList[position]

        holder.b.txtQue.text = data.name
        holder.b.txtAns.text = data.description

        holder.b.llArrow.setOnClickListener {
            // With pos 2, tapping row 2 sets -1 and closes it, while tapping row 5 sets 5 so that
            // row 2 closes on the redraw.
            pos = if(pos==position){
                -1
            }else{
                position
            }
            notifyDataSetChanged()
        }

        // Reset first because a recycled holder may still show an expanded state.
        holder.b.imgArrow.rotation = 0f
        holder.b.txtAns.visibility = View.GONE

        if (pos == position){
            holder.b.imgArrow.rotation = 270f
            holder.b.txtAns.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                AdapterFaqBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int = faqList.size

    class ViewHolder(val b: AdapterFaqBinding) : RecyclerView.ViewHolder(b.root)
}
