/*
 * Holds remote app settings that Gson reads from snake_case JSON: three ad switches and two update
 * version numbers.
 */
package com.lordaza.gogolia.network.models.app

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without calling this constructor, so an absent key leaves a flag false and a
 * version 0.
 */
data class AppConfig(
    @SerializedName("is_free_story_ads_enable")
    val isFreeStoryAdsEnable: Boolean,
    @SerializedName("is_all_story_ads_enable")
    val isAllStoryAdsEnable: Boolean,
    @SerializedName("is_cartoon_ads_enable")
    val isFreeCartoonAdsEnable: Boolean,
    @SerializedName("optional_update_version")
    val optionalUpdateVersion: Int,
    @SerializedName("force_update_version")
    val forceUpdateVersion: Int,
)
