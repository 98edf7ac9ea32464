/*
 * Binds the activity_notify_act_setting layout, whose root is a NestedScrollView. inflate creates
 * the tree and delegates to bind. bind must find twenty-eight views by id, checking in declaration
 * order and throwing as soon as one is missing. The binding keeps twenty of them: four
 * ConstraintLayout sections, four LinearLayout containers, eight DateTimePicker instances and four
 * SwitchCompat toggles. The eight text views that bind also requires are checked and then dropped.
 * Callers read the public final fields after binding; nothing in this class sets values on the
 * views or listens to them.
 */
package com.norbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.pedometer.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class ActivityNotifyActSettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to NestedScrollView, so the layout's top element must be
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Once bind returns, each field from here on is guaranteed non-null, because any failed lookup
   * aborts bind before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout clCourses;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clReportPro;

  @NonNull
  public final ConstraintLayout clScience;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llCoursers;

  @NonNull
  public final LinearLayout llScience;

  /**
   * The eight DateTimePicker fields are located only by id. Their display mode and starting values
   * come from the layout or from later callers, never from this binding.
   */
  @NonNull
  public final DateTimePicker pick1;

  @NonNull
  public final DateTimePicker pick11;

  @NonNull
  public final DateTimePicker pick11Science;

  @NonNull
  public final DateTimePicker pick2;

  @NonNull
  public final DateTimePicker pick21;

  @NonNull
  public final DateTimePicker pick21Science;

  @NonNull
  public final DateTimePicker pickCoursers;

  @NonNull
  public final DateTimePicker pickCoursers2;

  /**
   * Each SwitchCompat is handed over in whatever checked state the layout gives it. This class
   * neither reads nor sets that state.
   */
  @NonNull
  public final SwitchCompat switchCourses;

  @NonNull
  public final SwitchCompat switchReport;

  @NonNull
  public final SwitchCompat switchReportPro;

  @NonNull
  public final SwitchCompat switchScience;

  /**
   * Stores its twenty-one arguments as given, with no null checks. bind calls it only after every
   * required lookup has succeeded.
   */
  public ActivityNotifyActSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCourses, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clReportPro, @NonNull ConstraintLayout clScience,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llCoursers,
      @NonNull LinearLayout llScience, @NonNull DateTimePicker pick1,
      @NonNull DateTimePicker pick11, @NonNull DateTimePicker pick11Science,
      @NonNull DateTimePicker pick2, @NonNull DateTimePicker pick21,
      @NonNull DateTimePicker pick21Science, @NonNull DateTimePicker pickCoursers,
      @NonNull DateTimePicker pickCoursers2, @NonNull SwitchCompat switchCourses,
      @NonNull SwitchCompat switchReport, @NonNull SwitchCompat switchReportPro,
      @NonNull SwitchCompat switchScience) {
    this.rootView = rootView;
    this.clCourses = clCourses;
    this.clReport = clReport;
    this.clReportPro = clReportPro;
    this.clScience = clScience;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llCoursers = llCoursers;
    this.llScience = llScience;
    this.pick1 = pick1;
    this.pick11 = pick11;
    this.pick11Science = pick11Science;
    this.pick2 = pick2;
    this.pick21 = pick21;
    this.pick21Science = pick21Science;
    this.pickCoursers = pickCoursers;
    this.pickCoursers2 = pickCoursers2;
    this.switchCourses = switchCourses;
    this.switchReport = switchReport;
    this.switchReportPro = switchReportPro;
    this.switchScience = switchScience;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root's layout attributes be turned into
    // LayoutParams for parent, while inflate still returns the root of this layout rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_notify_act_setting, parent, false);
    if (attachToParent) {
      // Attachment is done manually here. A null parent combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyActSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the final return to the throw after the block. id keeps the id of the
    // lookup that failed.
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the first in this order
      // is reported. For example, if ll_2 and switch_science are both absent, the message names
      // ll_2.
      id = R.id.cl_courses;
      ConstraintLayout clCourses = ViewBindings.findChildViewById(rootView, id);
      if (clCourses == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_report_pro;
      ConstraintLayout clReportPro = ViewBindings.findChildViewById(rootView, id);
      if (clReportPro == null) {
        break missingId;
      }

      id = R.id.cl_science;
      ConstraintLayout clScience = ViewBindings.findChildViewById(rootView, id);
      if (clScience == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_coursers;
      LinearLayout llCoursers = ViewBindings.findChildViewById(rootView, id);
      if (llCoursers == null) {
        break missingId;
      }

      id = R.id.ll_science;
      LinearLayout llScience = ViewBindings.findChildViewById(rootView, id);
      if (llScience == null) {
        break missingId;
      }

      // The picker ids mix naming patterns (pick_1_1, pick_1_1_science, pick_coursers2). A field
      // maps to its id only through the pair of lines that looks it up, so a renamed id must be
      // changed both here and in R.
      id = R.id.pick_1;
      DateTimePicker pick1 = ViewBindings.findChildViewById(rootView, id);
      if (pick1 == null) {
        break missingId;
      }

      id = R.id.pick_1_1;
      DateTimePicker pick11 = ViewBindings.findChildViewById(rootView, id);
      if (pick11 == null) {
        break missingId;
      }

      id = R.id.pick_1_1_science;
      DateTimePicker pick11Science = ViewBindings.findChildViewById(rootView, id);
      if (pick11Science == null) {
        break missingId;
      }

      id = R.id.pick_2;
      DateTimePicker pick2 = ViewBindings.findChildViewById(rootView, id);
      if (pick2 == null) {
        break missingId;
      }

      id = R.id.pick_2_1;
      DateTimePicker pick21 = ViewBindings.findChildViewById(rootView, id);
      if (pick21 == null) {
        break missingId;
      }

      id = R.id.pick_2_1_science;
      DateTimePicker pick21Science = ViewBindings.findChildViewById(rootView, id);
      if (pick21Science == null) {
        break missingId;
      }

      id = R.id.pick_coursers;
      DateTimePicker pickCoursers = ViewBindings.findChildViewById(rootView, id);
      if (pickCoursers == null) {
        break missingId;
      }

      id = R.id.pick_coursers2;
      DateTimePicker pickCoursers2 = ViewBindings.findChildViewById(rootView, id);
      if (pickCoursers2 == null) {
        break missingId;
      }

      id = R.id.switch_courses;
      SwitchCompat switchCourses = ViewBindings.findChildViewById(rootView, id);
      if (switchCourses == null) {
        break missingId;
      }

      id = R.id.switch_report;
      SwitchCompat switchReport = ViewBindings.findChildViewById(rootView, id);
      if (switchReport == null) {
        break missingId;
      }

      id = R.id.switch_report_pro;
      SwitchCompat switchReportPro = ViewBindings.findChildViewById(rootView, id);
      if (switchReportPro == null) {
        break missingId;
      }

      id = R.id.switch_science;
      SwitchCompat switchScience = ViewBindings.findChildViewById(rootView, id);
      if (switchScience == null) {
        break missingId;
      }

      // The eight text-view lookups from here down make these views mandatory in the layout. None
      // of them is passed to the constructor, so they are not reachable through the binding.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_coursers;
      AppCompatTextView tvDescCoursers = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCoursers == null) {
        break missingId;
      }

      id = R.id.tv_desc_science;
      AppCompatTextView tvDescScience = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScience == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_coursers;
      AppCompatTextView tvTitleCoursers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoursers == null) {
        break missingId;
      }

      id = R.id.tv_title_science;
      AppCompatTextView tvTitleScience = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScience == null) {
        break missingId;
      }

      // Only the twenty non-text views, plus the cast root, are stored.
      return new ActivityNotifyActSettingBinding((NestedScrollView) rootView, clCourses, clReport,
          clReportPro, clScience, ll1, ll2, llCoursers, llScience, pick1, pick11, pick11Science,
          pick2, pick21, pick21Science, pickCoursers, pickCoursers2, switchCourses, switchReport,
          switchReportPro, switchScience);
    }
    // Converts the failing int id to its package:id/name form for the message. The exception is
    // always thrown, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
