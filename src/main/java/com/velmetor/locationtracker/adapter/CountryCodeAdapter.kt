/*
 * Shows country entries, with each row giving the short code, the name and the dial code.
 * filterList lets a caller swap in another list, such as a filtered subset, and redraws every row.
 */
package com.velmetor.locationtracker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.custom_class.CountryCodes
import com.velmetor.locationtracker.databinding.AdapterCountryCodeBinding

class CountryCodeAdapter(var list:ArrayList<CountryCodes.CountryCodesItem>) :
    RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterCountryCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        holder.b.tvCountryNCode.text = data.code
        holder.b.tvCountryName.text = data.name
        holder.b.tvCountryCode.text = data.dial_code
    }

    override fun getItemCount() = list.size

    fun filterList(filterList: ArrayList<CountryCodes.CountryCodesItem>) {
        // Keeps the passed list itself rather than a copy, so later changes to it appear on the
        // next redraw. notifyDataSetChanged is used because both the size and the order may
        // change.
        list = filterList
        notifyDataSetChanged()
    }

    class ViewHolder(val b: AdapterCountryCodeBinding) :
        RecyclerView.ViewHolder(b.root)
}
