package poly.ad.model

/** The TopOn part of OptPolyConfig, as read by Gson; no caller reads its fields. */
class TopOnInfo
