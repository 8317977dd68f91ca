package app.auth.ui;

import android.view.View;

import com.lordaza.gogolia.network.models.auth.Country;

/**
 * Handles a tap on one country row. It passes getCountryCode() and getCountryNameFA() to
 * onSelectCountry, with "" in place of either when it is null.
 */
public final class CountryClickListener implements View.OnClickListener {

    public final Country country;
    public final kotlin.jvm.functions.Function2 onSelectCountry;

    public CountryClickListener(Country country, kotlin.jvm.functions.Function2 onSelectCountry) {
        this.country = country;
        this.onSelectCountry = onSelectCountry;
    }

    @Override
    public final void onClick(View view) {
        Country country = this.country;
        kotlin.jvm.functions.Function2 onSelectCountry = this.onSelectCountry;
        String countryCode = country.getCountryCode();
        String countryCode2 = countryCode == null ? "" : countryCode;
        String countryNameFA = country.getCountryNameFA();
        onSelectCountry.invoke(countryCode2, countryNameFA == null ? "" : countryNameFA);
    }
}
