/*
 * Events keyed by storyId: a last-progress percent, or an end carrying the preview flag and name.
 */
package app.story.event

sealed class StoryEvent {
    data class OnLastProgress(val storyId: String, val percent: Float) : StoryEvent()
    data class OnEnd(val storyId: String, val isPreview: Boolean, val storyName: String) : StoryEvent()

}
