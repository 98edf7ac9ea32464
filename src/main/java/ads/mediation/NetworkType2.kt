package ads.mediation

/** The device's connection kind, as the bid request reports it. */
enum class NetworkType2 {
    NT_NO,
    NT_UNKNOWN,
    NT_WIFI,
    NT_2G,
    NT_3G,
    NT_4G,
    NT_5G,
    NT_ETHERNET,
    NT_VPN,
}
