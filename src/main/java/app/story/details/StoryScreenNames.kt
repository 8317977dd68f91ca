package app.story.details

/** The names StoryFragment and its "see all" listeners use for the row holders and the action. */
internal typealias SimilarStoryClickListener = SimilarStoriesViewHolderRef
internal typealias NarratorStoryClickListener = SameNarratorsViewHolderRef
internal typealias StoryToTargetListDirections = ActionFragmentStoryToFragmentTargetList
