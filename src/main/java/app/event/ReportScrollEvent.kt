package app.event

import com.norbefen.model.ReportType
import com.norbefen.ui.fragment.report.ReportItemFragment

/** Asks the REPORT tab to show the page of reportType; itemSource says where the request came from. */
class ReportScrollEvent(val reportType: ReportType, val itemSource: ReportItemFragment.Source)
