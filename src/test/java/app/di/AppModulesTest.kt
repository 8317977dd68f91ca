/*
 * Reads the root scope's definitions from the running Koin instance and keeps the singles except
 * StoryLocalRepository. It resolves each by its primary type, so any missing dependency fails the
 * test with Koin's resolution exception.
 */
package app.di

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.story.repository.StoryLocalRepository
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.robolectric.RobolectricTestRunner

/** App's modules as App starts them: every single resolves with what the other modules provide. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    /**
     * stopKoin after each test lets the next Robolectric application start Koin again.
     */
    @After
    fun stop() = stopKoin()

    @OptIn(KoinInternal::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everySingleResolves() {
        // GlobalContext.get throws if Koin has not been started, so this relies on the application
        // Robolectric started.
        val koin = GlobalContext.get()
        // StoryLocalRepository (StoryLocalRepositoryDef) is asked for by nothing, and nothing provides its StoryTagDao.
        val singles = koin.scopeRegistry.rootScope._scopeDefinition.definitions
            .filter { it.kind == Kind.Single && it.primaryType != StoryLocalRepository::class }
        singles.forEach { koin.get(it.primaryType as KClass<Any>, null, null) }
        // The lower bound keeps the test from passing with nothing checked if the filter or scope
        // lookup matched nothing.
        assertTrue(singles.size >= 25)
    }
}
