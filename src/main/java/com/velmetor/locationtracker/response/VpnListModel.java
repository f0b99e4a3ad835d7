/*
 * Gson maps the JSON keys code, name and flag onto these three public string fields.
 */
package com.velmetor.locationtracker.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VpnListModel {
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("flag")
    @Expose
    public String flag;
}
