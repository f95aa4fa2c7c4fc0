package unnamed;

import com.elrotia.data.module.CountryInfo;

/**
 * Posted when the user picks another country.
 */
public class SwitchCountryEvent {
    public CountryInfo countryInfo;

    public SwitchCountryEvent(CountryInfo countryInfo) {
        this.countryInfo = countryInfo;
    }
}
