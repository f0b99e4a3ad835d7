/*
 * Holds reward-ad settings: the RewardOnOff flag, the GoogleOrFb string, two ad IDs, message and
 * status.
 */
package com.velmetor.locationtracker.response

data class RewardAdsResponse(
    val FbRewardAdsId: String,
    val GoogleOrFb: String,
    val GoogleRewardAdsId: String,
    val RewardOnOff: Boolean,
    val message: String,
    val status: String
)
