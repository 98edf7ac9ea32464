package poly.ad.model

/** One entry of an OptPolyConfig group, as read by Gson; no caller reads its fields. */
class AdItem
