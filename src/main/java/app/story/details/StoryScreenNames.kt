package app.story.details

/** The names StoryFragment and its "see all" listeners use for the row holders and the action. */
internal typealias SimilarStoryClickListener = SimilarStoriesViewHolderFactory
internal typealias NarratorStoryClickListener = SameNarratorsViewHolderFactory
internal typealias StoryToTargetListDirections = ActionFragmentStoryToFragmentTargetList
