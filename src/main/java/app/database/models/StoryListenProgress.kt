/*
 * Registers StoryListenProgress as a Room entity; the class declares no properties.
 */
package app.database.models

import androidx.room.Entity

@Entity
class StoryListenProgress
