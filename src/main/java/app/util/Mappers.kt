package app.util

import app.database.models.story.Story
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.story.StoryDTO
import com.lordaza.gogolia.network.models.story.StoryPreviewDTO

/**
 * The cached row of a story from the server: cover, audio addresses and the user's rate/like come
 * through StoryDTO's accessors; the id must be numeric.
 */
fun toStory(dto: StoryDTO): Story = Story(
    id = dto.id.toInt(),
    title = dto.title,
    description = dto.description,
    narratorID = dto.narrator.id,
    content = dto.content,
    coverImage = dto.getCoverImage(),
    audioFile = dto.getAudioFile(),
    audioFilePreview = dto.getAudioFilePreview(),
    duration = dto.getDuration(),
    averageRate = dto.averageRate,
    rateCount = dto.rateCount,
    userRate = dto.getUserRate(),
    isLiked = dto.isLiked(),
    commentCount = dto.commentCount,
    likeCount = dto.likeCount,
    isEnabled = dto.isEnabled,
    isFree = dto.isFree,
    isMultiImage = dto.isMultiImage,
    storyCharacters = dto.storyCharacters,
    StoryWriter = dto.storyWriter
)

/** The list item of a story preview from the server. */
fun toStoryPreview(dto: StoryPreviewDTO): StoryPreview =
    StoryPreview(dto.id, dto.title, dto.coverImage, dto.isEnabled, dto.isFree, dto.isMultiImage)
