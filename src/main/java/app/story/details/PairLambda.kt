/*
 * Hands back the item as is; the casts throw unless item is a Pair or null and options a List or
 * null.
 */
package app.story.details

internal object PairLambda : (Any?, Any?) -> Any? {
    //region functions
    override fun invoke(item: Any?, options: Any?): Any? {
        item as Pair<*, *>?
        options as List<*>?

        return item
    }
    //endregion
}
