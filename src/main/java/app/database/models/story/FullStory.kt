/*
 * Room relation result that loads a Story with its Narrator matched on narratorID, its StoryImage
 * rows matched on storyID, and its Tags reached through StoryTagCrossRef rows. Its two helpers
 * return the id and narrator name as strings.
 */
package app.database.models.story

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class FullStory(
    @Embedded val story: Story,

    @Relation(
        parentColumn = "narratorID",
        entityColumn = "narratorID"
    )
    val _narrator: Narrator?,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "storyID"
    )
    val storyImages: List<StoryImage>,

    @Relation(
        parentColumn = "storyID",
        entityColumn = "tagID",
        associateBy = Junction(StoryTagCrossRef::class)
    )
    val tags: List<Tag>
) {
    /**
     * Converts the Int key to text, e.g. 42 becomes "42".
     */
    fun getStoryId(): String {
        return story.id.toString()
    }

    /**
     * Gives an empty string when no Narrator row matched.
     */
    fun getNarratorName(): String {
        return _narrator?.name ?: ""
    }
}
