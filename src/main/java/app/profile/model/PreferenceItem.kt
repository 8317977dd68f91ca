/*
 * Pairs a title string id with an icon for one profile preference row.
 */
package app.profile.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PreferenceItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int
)
