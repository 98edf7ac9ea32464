/*
 * Picks the user's country and a fallback capital city for it. getCurrentCountry first uses the
 * country of the city from CityOrient.getCity(). It then looks at the SIM or network country ISO
 * for CA, GB or AU and otherwise gives US. getDefaultCity turns that code into a fixed City at the
 * capital's coordinates.
 */
package app.weather.location

import android.content.Context
import android.telephony.TelephonyManager
import com.frame.work.base.Ktx
import com.norbefen.ui.activity.weather.model.City

object CityLocator {
    suspend fun getCurrentCountry(): String {
        // With no city the result is an empty string, not US. That empty string makes
        // getDefaultCity fall through to Washington.
        val city = CityOrient.getCity() ?: return ""
        if (city.country.isNotEmpty()) {
            return city.country
        }
        val telephonyManager = Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Branches are tried in order and either ISO source counts, ignoring case. So a SIM of
        // "gb" with a network of "CA" gives "CA".
        return when {
            "CA".equals(telephonyManager.simCountryIso, ignoreCase = true) ||
                    "CA".equals(telephonyManager.networkCountryIso, ignoreCase = true) -> {
                // Canada
                "CA"
            }

            "GB".equals(telephonyManager.simCountryIso, ignoreCase = true) ||
                    "GB".equals(telephonyManager.networkCountryIso, ignoreCase = true) -> {
                // Great Britain
                "GB"
            }

            "AU".equals(telephonyManager.simCountryIso, ignoreCase = true) ||
                    "AU".equals(telephonyManager.networkCountryIso, ignoreCase = true) -> {
                // Australia
                "AU"
            }

            else -> {
                // USA
                "US"
            }
        }
    }

    suspend fun getDefaultCity(): City {
        val country = getCurrentCountry()
        // The country can be any non-empty string from the located city. Anything other than CA,
        // GB or AU, such as "FR", falls through to the US default.
        return when (country) {
            "CA" -> {
                City(
                    "",
                    country,
                    45.4247,
                    -75.6950,
                    "Ottawa",
                    "Ontario",
                    "Ottawa",
                    "Ontario"
                )
            }

            "GB" -> {
                City(
                    "",
                    country,
                    51.5072,
                    -0.1275,
                    "London",
                    "London, City of",
                    "London",
                    "London, City of"
                )
            }

            "AU" -> {
                City(
                    "",
                    country,
                    -35.2931,
                    149.1269,
                    "Canberra",
                    "Australian Capital Territory",
                    "Canberra",
                    "Australian Capital Territory"
                )
            }

            else -> {
                // The country here is always "US" rather than the input, so an input of "" or "FR"
                // becomes "US".
                City(
                    "",
                    "US",
                    38.91085,
                    -77.01790,
                    "Washington",
                    "District of Columbia",
                    "Washington",
                    "District of Columbia"
                )
            }
        }
    }
}
