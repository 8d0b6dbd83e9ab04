/*
 * Converts between Android layout resource ids, the tag strings carried by inflated root views,
 * and binding objects for the app's data-binding layouts. getDataBinder takes a layout id and its
 * inflated root view. It checks that the view's tag names that same layout in the form
 * "layout/<name>_0", then wraps the view in the matching binding class. getLayoutId does the
 * reverse, turning such a tag string back into its R.layout id, and convertBrIdToString turns a
 * small integer variable id into its name through the InnerBrLookup table. No method keeps state,
 * so each call is a pure lookup over constants and the calls may come in any order.
 */
package android.databinding;

import android.view.View;

import com.example.taxnoteandroid.databinding.ActivityAlertInputForgetBinding;
import com.example.taxnoteandroid.databinding.ActivityBarGraphBinding;
import com.example.taxnoteandroid.databinding.ActivityChangePasswordBinding;
import com.example.taxnoteandroid.databinding.ActivityDataExportBinding;
import com.example.taxnoteandroid.databinding.ActivityDataExportRangeBinding;
import com.example.taxnoteandroid.databinding.ActivityEntryCommonBinding;
import com.example.taxnoteandroid.databinding.ActivityEntryEditBinding;
import com.example.taxnoteandroid.databinding.ActivityImportFilterBinding;
import com.example.taxnoteandroid.databinding.ActivityInputRecurringEditBinding;
import com.example.taxnoteandroid.databinding.ActivityLoginCloudBinding;
import com.example.taxnoteandroid.databinding.ActivityMainBinding;
import com.example.taxnoteandroid.databinding.ActivityProfitLossExportBinding;
import com.example.taxnoteandroid.databinding.ActivityProfitLossSettingsBinding;
import com.example.taxnoteandroid.databinding.ActivityUpgradeBinding;
import com.example.taxnoteandroid.databinding.DialogExportHeaderSettingBinding;
import com.example.taxnoteandroid.databinding.DialogProjectEditorBinding;
import com.example.taxnoteandroid.databinding.FragmentEntryTabReasonSelectBinding;
import com.example.taxnoteandroid.databinding.FragmentGraphContentBinding;
import com.example.taxnoteandroid.databinding.FragmentGraphTabBinding;
import com.example.taxnoteandroid.databinding.FragmentHistoryTabBinding;
import com.example.taxnoteandroid.databinding.FragmentReportBinding;
import com.example.taxnoteandroid.databinding.FragmentReportContentBinding;
import com.example.taxnoteandroid.databinding.FragmentSettingsTabBinding;
import com.example.taxnoteandroid.databinding.ListviewFooterBinding;
import com.example.taxnoteandroid.databinding.PieGraphRowBinding;
import com.example.taxnoteandroid.databinding.RowAccountCellBinding;
import com.example.taxnoteandroid.databinding.RowHistoryCellBinding;
import com.example.taxnoteandroid.databinding.RowHistorySectionHeaderBinding;
import com.example.taxnoteandroid.databinding.RowListWithDetailsItemBinding;
import com.example.taxnoteandroid.databinding.RowReportCategoryBinding;
import com.example.taxnoteandroid.databinding.RowReportSectionBinding;
import com.example.taxnoteandroid.databinding.RowReportSumBinding;
import com.example.taxnoteandroid.databinding.RowSimpleCellBinding;
import com.example.taxnoteandroid.databinding.RowSummaryCellBinding;
import com.nonapp.taxnote.R;

/**
 * Implements the lookups declared by DataBinderMapper with hand-listed tables: layout id to
 * binding class, tag string to layout id, and variable id to name. The first two tables cover the
 * same layouts, each paired with the tag "layout/<name>_0". When a layout is added, all of its
 * entries must go in together: if it is added to getDataBinder but not to getLayoutId, its binding
 * can be built from its id but its tag resolves to 0.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing to set up, because every lookup reads only compile-time constants and the static
     * InnerBrLookup table.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns a new binding for the root view of layout layoutId. The precondition is that view
     * was inflated from that layout and carries its tag. There are three outcomes. A known layout
     * with the right tag gives a binding. A known layout whose view has no tag, or the wrong one,
     * throws. An id that no case lists returns null. bindingComponent is passed into the binding
     * constructor as given and is not read here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Declared once outside the switch and reassigned inside each case, so every branch reads
        // the tag of the view it was given right before checking it.
        Object tag;
        // The nested switches act as one flat lookup. Each inner switch is reached only through
        // the default branch of the switch around it, so an id drops level by level until a case
        // matches or the innermost default returns null. Which level a case sits in does not
        // change the result. But if one id were listed at two levels, the inner copy could never
        // be reached.
        switch(layoutId) {
        // Each case follows the same order: read the tag, reject a null tag, reject a tag naming
        // another layout, and only then build the binding. For example,
        // R.layout.activity_alert_input_forget with view tag
        // "layout/activity_alert_input_forget_0" returns an ActivityAlertInputForgetBinding. The
        // same id with tag "layout/activity_main_0" throws IllegalArgumentException.
        case R.layout.activity_alert_input_forget:
            // getTag reads the tag stored on this root view, not on any child, so the check covers
            // only the outer view that was passed in.
            tag = view.getTag();
            // A missing tag is checked apart from a wrong one so it gets its own exception type
            // and message. The equals call below is made on the literal, so a null tag would just
            // compare unequal and would not throw there.
            if(tag == null) {
                // Thrown as a plain RuntimeException, so a caller catching only
                // IllegalArgumentException will not catch a view with no tag.
                throw new RuntimeException("view must have a tag");
            } else if(!"layout/activity_alert_input_forget_0".equals(tag)) {
                // The message includes the received tag, so a log shows which layout's view was
                // passed in place of the expected one. An example is a row view handed over with
                // an activity's id.
                throw new IllegalArgumentException("The tag for activity_alert_input_forget is invalid. Received: " + tag);
            } else {
                // The binding is built only after both checks pass, so a binding never wraps a
                // view whose tag does not match its layout.
                return new ActivityAlertInputForgetBinding(bindingComponent, view);
            }
        // The match is exact on the whole string, including the "_0" suffix. So
        // "layout/activity_bar_graph" without the suffix, or "layout/activity_bar_graph_1", throws
        // here.
        case R.layout.activity_bar_graph:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if(!"layout/activity_bar_graph_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_bar_graph is invalid. Received: " + tag);
            } else {
                // Returns straight out of the method. That is why no case in any level has a
                // break: every case ends in a return or a throw.
                return new ActivityBarGraphBinding(bindingComponent, view);
            }
        // Any id not matched at this level goes to the next switch down, not to an error. This
        // holds for every default here except the last one.
        default:
            // Second level. Like every level it reads the same layoutId, so the value checked
            // never changes as the lookup goes deeper.
            switch(layoutId) {
            // The same validation as the cases above, here with tag
            // "layout/activity_change_password_0". A view whose tag names another layout throws
            // here even though its own layout has a case elsewhere.
            case R.layout.activity_change_password:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_change_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                } else {
                    return new ActivityChangePasswordBinding(bindingComponent, view);
                }
            // Two separate layouts, activity_data_export here and activity_data_export_range
            // below, have separate cases and separate tags. The range view's tag
            // "layout/activity_data_export_range_0" fails this case's exact match.
            case R.layout.activity_data_export:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_data_export_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_data_export is invalid. Received: " + tag);
                } else {
                    return new ActivityDataExportBinding(bindingComponent, view);
                }
            case R.layout.activity_data_export_range:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_data_export_range_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_data_export_range is invalid. Received: " + tag);
                } else {
                    return new ActivityDataExportRangeBinding(bindingComponent, view);
                }
            // If a case's tag literal and its constructor named different layouts, a view would
            // pass the check and be wrapped in the wrong binding class. So each literal and
            // constructor in a case must refer to the same layout.
            case R.layout.activity_entry_common:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_entry_common_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_entry_common is invalid. Received: " + tag);
                } else {
                    return new ActivityEntryCommonBinding(bindingComponent, view);
                }
            // Same three-step pattern. Only the tag literal, the name in the message and the
            // binding class differ from the other cases.
            case R.layout.activity_entry_edit:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_entry_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_entry_edit is invalid. Received: " + tag);
                } else {
                    return new ActivityEntryEditBinding(bindingComponent, view);
                }
            case R.layout.activity_import_filter:
                tag = view.getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if(!"layout/activity_import_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_import_filter is invalid. Received: " + tag);
                } else {
                    return new ActivityImportFilterBinding(bindingComponent, view);
                }
            // Drops to the third level for ids not listed above.
            default:
                switch(layoutId) {
                // The check compares the tag with equals, not with the id, so both the id and the
                // tag must agree before construction happens.
                case R.layout.activity_input_recurring_edit:
                    tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if(!"layout/activity_input_recurring_edit_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_input_recurring_edit is invalid. Received: " + tag);
                    } else {
                        return new ActivityInputRecurringEditBinding(bindingComponent, view);
                    }
                case R.layout.activity_login_cloud:
                    tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if(!"layout/activity_login_cloud_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login_cloud is invalid. Received: " + tag);
                    } else {
                        return new ActivityLoginCloudBinding(bindingComponent, view);
                    }
                // Here an activity_main view gives an ActivityMainBinding. A view tagged
                // "layout/activity_main_0" but passed with another layout's id fails that other
                // case's check, not this one.
                case R.layout.activity_main:
                    tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    } else if(!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    } else {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                // Ids still unmatched go to the fourth level.
                default:
                    switch(layoutId) {
                    // The two profit-and-loss layouts are separate cases, so each needs its own
                    // exact tag.
                    case R.layout.activity_profit_loss_export:
                        tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        } else if(!"layout/activity_profit_loss_export_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_profit_loss_export is invalid. Received: " + tag);
                        } else {
                            return new ActivityProfitLossExportBinding(bindingComponent, view);
                        }
                    case R.layout.activity_profit_loss_settings:
                        tag = view.getTag();
                        if(tag == null) {
                            throw new RuntimeException("view must have a tag");
                        } else if(!"layout/activity_profit_loss_settings_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for activity_profit_loss_settings is invalid. Received: " + tag);
                        } else {
                            return new ActivityProfitLossSettingsBinding(bindingComponent, view);
                        }
                    // Fifth level. It holds the fragment layouts and the list footer, but grouping
                    // by name carries no meaning for the lookup.
                    default:
                        switch(layoutId) {
                        // The tag literal repeats the full layout name,
                        // "fragment_entry_tab_reason_select", so renaming the layout means
                        // updating the case label, the literal, the message and the entry in
                        // getLayoutId together.
                        case R.layout.fragment_entry_tab_reason_select:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_entry_tab_reason_select_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_entry_tab_reason_select is invalid. Received: " + tag);
                            } else {
                                return new FragmentEntryTabReasonSelectBinding(bindingComponent, view);
                            }
                        case R.layout.fragment_graph_content:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_graph_content_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_graph_content is invalid. Received: " + tag);
                            } else {
                                return new FragmentGraphContentBinding(bindingComponent, view);
                            }
                        case R.layout.fragment_graph_tab:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_graph_tab_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_graph_tab is invalid. Received: " + tag);
                            } else {
                                return new FragmentGraphTabBinding(bindingComponent, view);
                            }
                        case R.layout.fragment_history_tab:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_history_tab_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
                            } else {
                                return new FragmentHistoryTabBinding(bindingComponent, view);
                            }
                        // fragment_report and fragment_report_content below are separate layouts
                        // with separate tags. A report_content view passed with the
                        // fragment_report id throws IllegalArgumentException.
                        case R.layout.fragment_report:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_report_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
                            } else {
                                return new FragmentReportBinding(bindingComponent, view);
                            }
                        case R.layout.fragment_report_content:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_report_content_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_report_content is invalid. Received: " + tag);
                            } else {
                                return new FragmentReportContentBinding(bindingComponent, view);
                            }
                        case R.layout.fragment_settings_tab:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/fragment_settings_tab_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for fragment_settings_tab is invalid. Received: " + tag);
                            } else {
                                return new FragmentSettingsTabBinding(bindingComponent, view);
                            }
                        // A footer layout goes through the same tag check as whole screens, so any
                        // view bound this way must be inflated with its tag intact.
                        case R.layout.listview_footer:
                            tag = view.getTag();
                            if(tag == null) {
                                throw new RuntimeException("view must have a tag");
                            } else if(!"layout/listview_footer_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for listview_footer is invalid. Received: " + tag);
                            } else {
                                return new ListviewFooterBinding(bindingComponent, view);
                            }
                        // Sixth level, reached only by ids unmatched in all levels above.
                        default:
                            switch(layoutId) {
                            // Both history row layouts are checked like the rest. A section-header
                            // view passed with the row_history_cell id fails the tag comparison.
                            case R.layout.row_history_cell:
                                tag = view.getTag();
                                if(tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                } else if(!"layout/row_history_cell_0".equals(tag)) {
                                    throw new IllegalArgumentException("The tag for row_history_cell is invalid. Received: " + tag);
                                } else {
                                    return new RowHistoryCellBinding(bindingComponent, view);
                                }
                            case R.layout.row_history_section_header:
                                tag = view.getTag();
                                if(tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                } else if(!"layout/row_history_section_header_0".equals(tag)) {
                                    throw new IllegalArgumentException("The tag for row_history_section_header is invalid. Received: " + tag);
                                } else {
                                    return new RowHistorySectionHeaderBinding(bindingComponent, view);
                                }
                            // Seventh level, with the list, report and summary row layouts.
                            default:
                                switch(layoutId) {
                                // Same pattern for row_list_with_details_item. The tag must be
                                // exactly "layout/row_list_with_details_item_0".
                                case R.layout.row_list_with_details_item:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_list_with_details_item_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_list_with_details_item is invalid. Received: " + tag);
                                    } else {
                                        return new RowListWithDetailsItemBinding(bindingComponent, view);
                                    }
                                case R.layout.row_report_category:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_report_category_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_report_category is invalid. Received: " + tag);
                                    } else {
                                        return new RowReportCategoryBinding(bindingComponent, view);
                                    }
                                // The three report row layouts, category, section and sum, each
                                // have their own case and tag. A row view of one kind cannot be
                                // bound with another kind's id.
                                case R.layout.row_report_section:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_report_section_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_report_section is invalid. Received: " + tag);
                                    } else {
                                        return new RowReportSectionBinding(bindingComponent, view);
                                    }
                                case R.layout.row_report_sum:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_report_sum_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_report_sum is invalid. Received: " + tag);
                                    } else {
                                        return new RowReportSumBinding(bindingComponent, view);
                                    }
                                // The simple-cell row uses the same check, with tag
                                // "layout/row_simple_cell_0".
                                case R.layout.row_simple_cell:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_simple_cell_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_simple_cell is invalid. Received: " + tag);
                                    } else {
                                        return new RowSimpleCellBinding(bindingComponent, view);
                                    }
                                case R.layout.row_summary_cell:
                                    tag = view.getTag();
                                    if(tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    } else if(!"layout/row_summary_cell_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for row_summary_cell is invalid. Received: " + tag);
                                    } else {
                                        return new RowSummaryCellBinding(bindingComponent, view);
                                    }
                                // Last level, reached only by ids no earlier switch listed.
                                default:
                                    switch(layoutId) {
                                    // This level mixes an activity, dialogs and rows, so the level
                                    // a layout sits in tells nothing about its kind.
                                    case R.layout.activity_upgrade:
                                        tag = view.getTag();
                                        if(tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        } else if(!"layout/activity_upgrade_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
                                        } else {
                                            return new ActivityUpgradeBinding(bindingComponent, view);
                                        }
                                    case R.layout.dialog_export_header_setting:
                                        tag = view.getTag();
                                        if(tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        } else if(!"layout/dialog_export_header_setting_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for dialog_export_header_setting is invalid. Received: " + tag);
                                        } else {
                                            return new DialogExportHeaderSettingBinding(bindingComponent, view);
                                        }
                                    // Dialog layouts are checked the same way, so a dialog's root
                                    // view must carry its tag too.
                                    case R.layout.dialog_project_editor:
                                        tag = view.getTag();
                                        if(tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        } else if(!"layout/dialog_project_editor_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for dialog_project_editor is invalid. Received: " + tag);
                                        } else {
                                            return new DialogProjectEditorBinding(bindingComponent, view);
                                        }
                                    case R.layout.pie_graph_row:
                                        tag = view.getTag();
                                        if(tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        } else if(!"layout/pie_graph_row_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for pie_graph_row is invalid. Received: " + tag);
                                        } else {
                                            return new PieGraphRowBinding(bindingComponent, view);
                                        }
                                    // The last case listed. An id passing this level unmatched
                                    // ends in the default below.
                                    case R.layout.row_account_cell:
                                        tag = view.getTag();
                                        if(tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        } else if(!"layout/row_account_cell_0".equals(tag)) {
                                            throw new IllegalArgumentException("The tag for row_account_cell is invalid. Received: " + tag);
                                        } else {
                                            return new RowAccountCellBinding(bindingComponent, view);
                                        }
                                    // The one branch that neither builds a binding nor throws. An
                                    // id for a layout not listed here returns null, so callers
                                    // must be ready for a null binding.
                                    default:
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overload for several root views at once. It ignores all three arguments and returns null for
     * every layoutId, so no layout here gets a binding through this path. The same holds for an
     * empty or null views array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of getDataBinder's tag check: turns a tag string into the layout id whose case
     * expects that tag. For example, "layout/activity_main_0" gives R.layout.activity_main. Both
     * null and any unlisted string give 0, so 0 marks no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check must come before the switch, because a switch on a null String throws
        // NullPointerException.
        if(tag == null) {
            return 0;
        } else {
            // A switch on a String picks the case by hashCode and then confirms with equals, so
            // matching is exact and case-sensitive, and the order of the cases has no effect. Each
            // literal must match the one getDataBinder checks for the same layout, "_0" suffix
            // included.
            switch(tag) {
            // Each pair here mirrors one case of getDataBinder. If this entry were dropped, a
            // valid fragment_graph_tab view tag would resolve to 0 while getDataBinder still
            // accepted that view.
            case "layout/fragment_graph_tab_0":
                return R.layout.fragment_graph_tab;
            case "layout/dialog_project_editor_0":
                return R.layout.dialog_project_editor;
            case "layout/activity_upgrade_0":
                return R.layout.activity_upgrade;
            case "layout/activity_change_password_0":
                return R.layout.activity_change_password;
            case "layout/activity_login_cloud_0":
                return R.layout.activity_login_cloud;
            case "layout/row_report_sum_0":
                return R.layout.row_report_sum;
            case "layout/row_history_cell_0":
                return R.layout.row_history_cell;
            case "layout/dialog_export_header_setting_0":
                return R.layout.dialog_export_header_setting;
            case "layout/fragment_graph_content_0":
                return R.layout.fragment_graph_content;
            case "layout/fragment_report_content_0":
                return R.layout.fragment_report_content;
            case "layout/activity_profit_loss_settings_0":
                return R.layout.activity_profit_loss_settings;
            case "layout/activity_data_export_0":
                return R.layout.activity_data_export;
            case "layout/activity_alert_input_forget_0":
                return R.layout.activity_alert_input_forget;
            case "layout/row_account_cell_0":
                return R.layout.row_account_cell;
            case "layout/row_report_section_0":
                return R.layout.row_report_section;
            case "layout/row_summary_cell_0":
                return R.layout.row_summary_cell;
            case "layout/row_history_section_header_0":
                return R.layout.row_history_section_header;
            case "layout/activity_entry_edit_0":
                return R.layout.activity_entry_edit;
            case "layout/row_report_category_0":
                return R.layout.row_report_category;
            // Tags differing only in prefix, such as fragment_settings_tab and activity_main, are
            // separate entries, so there is no pattern matching on the name.
            case "layout/fragment_settings_tab_0":
                return R.layout.fragment_settings_tab;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_entry_tab_reason_select_0":
                return R.layout.fragment_entry_tab_reason_select;
            case "layout/row_list_with_details_item_0":
                return R.layout.row_list_with_details_item;
            case "layout/activity_entry_common_0":
                return R.layout.activity_entry_common;
            case "layout/activity_import_filter_0":
                return R.layout.activity_import_filter;
            case "layout/activity_data_export_range_0":
                return R.layout.activity_data_export_range;
            case "layout/activity_bar_graph_0":
                return R.layout.activity_bar_graph;
            case "layout/fragment_report_0":
                return R.layout.fragment_report;
            case "layout/fragment_history_tab_0":
                return R.layout.fragment_history_tab;
            case "layout/activity_input_recurring_edit_0":
                return R.layout.activity_input_recurring_edit;
            case "layout/row_simple_cell_0":
                return R.layout.row_simple_cell;
            // "layout/pie_graph_row_0" maps to R.layout.pie_graph_row. A tag like
            // "layout/pie_graph_row_1" falls to the default and gives 0.
            case "layout/pie_graph_row_0":
                return R.layout.pie_graph_row;
            case "layout/listview_footer_0":
                return R.layout.listview_footer;
            case "layout/activity_profit_loss_export_0":
                return R.layout.activity_profit_loss_export;
            // Unmatched tags leave the switch and join the null case's result below, instead of
            // throwing.
            default:
                break;
            }

            // Same value as for a null tag, so a caller cannot tell a missing tag from an unknown
            // one by the result alone.
            return 0;
        }
    }

    /**
     * Maps a numeric variable id to its name by indexing InnerBrLookup.sKeys. An id outside the
     * table gives null, not an exception.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so a negative id or one at or past the array
        // length returns null and no ArrayIndexOutOfBoundsException is thrown. With the four names
        // below, 0 gives "_all", 2 gives "isExpense", 3 gives "recurring", and both 4 and -1 give
        // null.
        return id >= 0 && id < InnerBrLookup.sKeys.length?InnerBrLookup.sKeys[id]:null;
    }

    /**
     * A nested holder class whose static array is set up when InnerBrLookup is first touched,
     * which in the shown code happens only inside convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the id, so reordering or inserting a name shifts the
         * mapping of every name after it. For example, inserting a name at index 1 would make id 1
         * return that name in place of "entry".
         */
        static String[] sKeys = new String[]{"_all", "entry", "isExpense", "recurring"};
    }
}
