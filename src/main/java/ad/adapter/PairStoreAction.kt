/*
 * A function object that writes a pair into AdGlobalState, taking the first element as the country
 * code and the second as the network name.
 */
package ad.adapter

import ads.mediation.AdGlobalState

object PairStoreAction : (Pair<String, String>) -> Unit {

    override fun invoke(pair: Pair<String, String>) {
        pair.let {
            val (countryCode, network) = it
            AdGlobalState.countryCode = countryCode
            AdGlobalState.networkName = network
        }
    }

}
