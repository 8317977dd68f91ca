package com.lordaza.gogolia.database.models.story

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import app.database.models.story.ListItem
import app.database.models.story.StoryViewType

/**
 * Column names in this query must match StoryPreview's properties; storyID is mapped onto id
 * through ColumnInfo.
 */
@DatabaseView(
    """
        SELECT storyID, title, coverImage,
                isEnabled, isFree, isMultiImage
        FROM Story
        ORDER BY storyID DESC
    """
)

data class StoryPreview(
    @ColumnInfo(name = "storyID")
    override val id: String,
    val title: String,
    val coverImage: String,
    val isEnabled: Boolean,
    val isFree: Boolean,
    val isMultiImage: Boolean
) : ListItem, Parcelable {
    override fun getViewType(): Int = StoryViewType.STORY.viewType

    val storyId: String
        get() = id

    /** The cover under the name the downloads list reads. */
    val cover: String
        get() = coverImage

    /** Set only for a row of the player's playlist: the story plays as a preview. */
    var isPreview: Boolean = false


    /**
     * Fields are written in the same order createFromParcel reads them. Reordering either side
     * shifts every later field. Booleans go out as one byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(coverImage)
        parcel.writeByte(if (isEnabled) 1 else 0)
        parcel.writeByte(if (isFree) 1 else 0)
        parcel.writeByte(if (isMultiImage) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryPreview> {
        // Missing strings fall back to empty ones
        override fun createFromParcel(parcel: Parcel): StoryPreview {
            // Any nonzero byte reads back as true.
            return StoryPreview(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<StoryPreview?> = arrayOfNulls(size)

        /** A row of the player's playlist: a playable story is an enabled one. */
        operator fun invoke(id: String, title: String, coverImage: String, isPlayable: Boolean, isPreview: Boolean, isLoading: Boolean) =
            StoryPreview(id, title, coverImage, isPlayable, false, false).also { it.isPreview = isPreview }
    }
}
