/*
 * Holds a list of country entries, each with a name, dial code and code.
 */
package com.velmetor.locationtracker.custom_class

class CountryCodes : ArrayList<CountryCodes.CountryCodesItem>(){

    data class CountryCodesItem(
        val name: String,
        val dial_code: String,
        val code: String
    )
}
