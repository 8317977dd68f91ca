/*
 * Pairs the query and tags for combine, replacing null with empty values.
 */
package app.story.search

object PairCreator : Function2<String?, List<String>?, Pair<String, List<String>>> {

    override fun invoke(query: String?, tags: List<String>?): Pair<String, List<String>> {

        return Pair(query ?: "", tags ?: emptyList())
    }
}
