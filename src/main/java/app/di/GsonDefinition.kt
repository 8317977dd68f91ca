/*
 * Koin definition that builds the app's Gson with custom adapters for java.util.Date and
 * LandingEntry registered, ignoring any definition parameters.
 */
package app.di

import com.lordaza.gogolia.network.models.cartoon.LandingEntry
import com.lordaza.gogolia.network.typeadapters.IsoDateAdapter
import com.lordaza.gogolia.network.typeadapters.LandingEntryJsonAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.Date

object GsonDefinition : Function2<Scope, DefinitionParameters, Gson> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Gson {
        val builder: GsonBuilder = GsonBuilder()

        // registerTypeAdapter binds the exact Date type only, so subclasses of Date are not routed
        // to this adapter.
        builder.registerTypeAdapter(Date::class.java, IsoDateAdapter())
        builder.registerTypeAdapter(LandingEntry::class.java, LandingEntryJsonAdapter())

        return builder.create()
    }

}
