/*
 * Shows a searchable list of country codes read from a bundled JSON asset. onCreate parses the
 * asset once into list, which stays the full, unfiltered source. Each edit of the search field
 * runs filter, which builds a new subset by case-insensitive name match and passes it to the
 * adapter. Back navigation and resume also call the ad helpers.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.velmetor.locationtracker.adapter.CountryCodeAdapter
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.custom_class.CountryCodes
import com.velmetor.locationtracker.databinding.ActivityCountryCodeBinding

class CountryCodeActivity : BaseActivity() {
    val b by lazy { ActivityCountryCodeBinding.inflate(layoutInflater) }
    lateinit var countryCodeAdapter: CountryCodeAdapter
    var search: String = ""
    var list = ArrayList<CountryCodes.CountryCodesItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        b.backImg.setOnClickListener { onBackPressed() }

        val gson = Gson()
        // Gson parses the asset into CountryCodes, and the result is assigned to the ArrayList
        // field, so CountryCodes has to be a list of CountryCodesItem.
        list = gson.fromJson(
            utils.readJsonAsset("country_codes.json", this),
            CountryCodes::class.java
        )
        countryCodeAdapter = CountryCodeAdapter(list)
        b.rvCountryCode.adapter = countryCodeAdapter
        clickEvent()


    }

    private fun clickEvent() {
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field filters on "", which every name contains, so the whole list
                // comes back.
                if (s!!.isNotEmpty()) {
                    // The trim lambda drops every leading and trailing character at or below a
                    // space, control characters included, so "  ind " searches for "ind".
                    search = b.etSearch.text.toString().trim { it <= ' ' }
                    filter(search)
                } else filter("")
            }
        })
    }

    /**
     * Matching is a substring test on lowercased names. With India, Indonesia and Iran, "IND"
     * keeps India and Indonesia. list is never changed, so each call starts from the full set.
     */
    private fun filter(text: String) {
        val filterList = ArrayList<CountryCodes.CountryCodesItem>()
        for (i in list.indices) {
            if (list[i].name.lowercase().contains(text.lowercase())) {
                filterList.add(list[i])
            }
        }


        // When nothing matches, the list is hidden and the adapter keeps its previous items. The
        // next non-empty result makes it visible again.
        if (filterList.isEmpty()) {
            b.rvCountryCode.visibility = View.GONE

        } else {
            b.rvCountryCode.visibility = View.VISIBLE
            countryCodeAdapter.filterList(filterList)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
    }
}
