/*
 * Returns the PicassoImageLoader object itself, so every call yields that one shared instance.
 */
package app.di

import app.ui.widget.PicassoImageLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ImageLoaderDef: (Scope, DefinitionParameters) -> PicassoImageLoader = { scope, it ->
    PicassoImageLoader
}
