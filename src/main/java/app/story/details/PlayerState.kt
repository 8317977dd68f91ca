/*
 * Holds one mutable flag that starts false, with no synchronization or change notification.
 */
package app.story.details

/**
 * Whether the story screen's controls drive the current track: StoryPlayerObserver sets it when
 * the track belongs to the screen's story and clears it otherwise.
 */
class PlayerState {
    var isActive: Boolean = false
}
