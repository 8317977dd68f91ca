package app.di

import app.story.dao.BannerDao
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * BannerDao comes from StoryDatabase, like StoryDao and StoryPreviewDao.
 */
val BannerDaoDef: (Scope, DefinitionParameters) -> BannerDao = { scope, it ->
    scope.get<StoryDatabase>(StoryDatabase::class, null, null).bannerDao()
}
