/*
 * Adapts a country-selection sheet to a plain two-string callback, so any code that takes such a
 * function can close the sheet and pass the choice on.
 */
package app.auth.ui

import com.lordaza.gogolia.authentication.fragments.SelectCountryBottomSheet

class CountrySelectReference(private val sheet: SelectCountryBottomSheet) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // The sheet is dismissed before the selection is passed on, even after state is saved.
        sheet.dismissAllowingStateLoss()
        sheet.onSelectCountry(p1, p2)
    }

}
