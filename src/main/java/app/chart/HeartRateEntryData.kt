package app.chart

/**
 * One bar of the day charts: its value, the label under it and the bar's gradient colours
 * (one colour for a plain bar).
 */
class HeartRateEntryData(
    @JvmField val value: Float,
    @JvmField val label: String,
    @JvmField val startColor: Int,
    @JvmField val endColor: Int
) {
    constructor(value: Float, label: String, color: Int) : this(value, label, color, color)

    constructor(gradientEndColor: Int, bpm: Int, gradientStartColor: Int, dateLabel: String) :
        this(bpm.toFloat(), dateLabel, gradientStartColor, gradientEndColor)
}
