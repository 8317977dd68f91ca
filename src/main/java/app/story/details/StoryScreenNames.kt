package app.story.details

/** The name the story screen's "see all" listeners use for the action. */
internal typealias StoryToTargetListDirections = ActionFragmentStoryToFragmentTargetList
