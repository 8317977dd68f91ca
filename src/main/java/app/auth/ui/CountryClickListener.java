package app.auth.ui;

import android.view.View;

import com.lordaza.gogolia.network.models.auth.Country;

/**
 * Handles a tap on one country row. It passes getCountryCode() and getCountryNameFA() to
 * onSelectCity, with "" in place of either when it is null.
 */
public final class CountryClickListener implements View.OnClickListener {

    public final Country city;
    public final kotlin.jvm.functions.Function2 onSelectCity;

    public CountryClickListener(Country city, kotlin.jvm.functions.Function2 onSelectCity) {
        this.city = city;
        this.onSelectCity = onSelectCity;
    }

    @Override
    public final void onClick(View view) {
        Country city = this.city;
        kotlin.jvm.functions.Function2 onSelectCity = this.onSelectCity;
        String countryCode = city.getCountryCode();
        String countryCode2 = countryCode == null ? "" : countryCode;
        String countryNameFA = city.getCountryNameFA();
        onSelectCity.invoke(countryCode2, countryNameFA == null ? "" : countryNameFA);
    }
}
