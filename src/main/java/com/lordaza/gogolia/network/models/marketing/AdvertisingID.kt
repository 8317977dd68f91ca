/*
 * Carries a uuid along with the build flavour, version code, device name and Android version.
 */
package com.lordaza.gogolia.network.models.marketing

data class AdvertisingID(
    val uuid: String,
    val flavour: String,
    val deviceName: String,
    val androidVersion: Int,
    val versionCode: Int
)
