/*
 * True only when the first value is true and the second is false; null counts as neither.
 */
package app.story.details

internal object TrueFalseLambda : (Any?, Any?) -> Boolean {
    //region functions
    override fun invoke(firstValue: Any?, secondValue: Any?): Boolean {
        return firstValue as Boolean? == true && secondValue as Boolean? == false
    }
    //endregion
}
