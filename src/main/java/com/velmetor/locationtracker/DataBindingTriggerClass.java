/*
 * Empty class; the @BindingBuildInfo annotation is its only content.
 */
package com.velmetor.locationtracker;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
