package app.story.list

/**
 * The holders of this package's lists extend MultiViewHolder under this name.
 */
typealias MultiViewViewHolder = MultiViewHolder
