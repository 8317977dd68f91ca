/*
 * Exposes a MessageDao, and ProfileViewModel reads the unseen count through it.
 */
package app.story.repository

import app.story.dao.MessageDao

class UserLocalRepository(val dao: MessageDao)
