/*
 * Wraps one private SharedPreferences file named after the app_name string, with a single shared
 * editor. Setters put a value and apply it asynchronously. Getters fall back to false or an empty
 * string for missing keys.
 */
package com.velmetor.locationtracker.utils

import android.content.Context
import android.content.SharedPreferences
import com.velmetor.locationtracker.R

class PreferenceManager(context: Context) {

    private val sharedPreferences= context.getSharedPreferences(context.getString(R.string.app_name),
        Context.MODE_PRIVATE
    )
    val editor: SharedPreferences.Editor = sharedPreferences.edit()
    init {
        editor.apply()
    }
    fun clearPreferences() {
        // Clearing then applying removes every key in this file, including keys this class did not
        // write.
        editor.clear()
        editor.apply()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getString(key: String?): String? {
        return sharedPreferences.getString(key, "")
    }
    /**
     * The list's toString form, e.g. "[a, b]", is used as the key.
     */
    fun getStringArray(key: ArrayList<String>?): String? {
        return sharedPreferences.getString(key.toString(), "")
    }

    fun setBoolean(key: String?, value:Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }
    fun setInt(key: String?, value: Int?) {
        // A null value throws here.
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun setString(key: String?, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

}
