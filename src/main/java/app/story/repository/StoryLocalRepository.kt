/*
 * Holds a StoryTagDao as a public field so callers use it directly.
 */
package app.story.repository

import app.story.dao.StoryTagDao

class StoryLocalRepository(val dao: StoryTagDao)
