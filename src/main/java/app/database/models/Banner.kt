package app.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by the bannerID column; the property is named id.
 */
@Entity
data class Banner(
    @ColumnInfo(name = "bannerID")
    @PrimaryKey
    val id: Int,
    val image: String,
    val bannerTarget: String,
    val position: Int,
    val bannerTargetTypeID : Int,
    val bannerTitle : String?
)
