/*
 * Gives typed access to the fragment_settings_tab layout: eleven TextViews, two Switches, an
 * AppCompatRadioButton and two LinearLayouts under a ScrollView root. bind accepts only a view
 * tagged for this layout, and both bind and the parentless inflate overloads end in the
 * constructor; the overloads taking a parent defer to DataBindingUtil. The constructor fills a
 * 17-slot array with mapBindings, casts each slot into a public final field, then calls
 * invalidateAll. The class sets no listeners, text or checked state itself and tracks only its
 * dirty flags.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class FragmentSettingsTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 in the order listed, with slot 0 for the ScrollView root. The constructor
        // reads each field from the slot given here, e.g. the passcode switch from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgrade, 1);
        sViewsWithIds.put(R.id.project_radio_layout, 2);
        sViewsWithIds.put(R.id.main_project_radio, 3);
        sViewsWithIds.put(R.id.sub_project_radio_layout, 4);
        sViewsWithIds.put(R.id.settings_project_button, 5);
        sViewsWithIds.put(R.id.input_recurring_settings, 6);
        sViewsWithIds.put(R.id.decimal_switch, 7);
        sViewsWithIds.put(R.id.passcode_switch, 8);
        sViewsWithIds.put(R.id.alert_input_forget, 9);
        sViewsWithIds.put(R.id.data_backup, 10);
        sViewsWithIds.put(R.id.send_message_button, 11);
        sViewsWithIds.put(R.id.help, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.privacy_policy, 14);
        sViewsWithIds.put(R.id.share_taxnote_button, 15);
        sViewsWithIds.put(R.id.version, 16);
    }
    // views
    @NonNull
    public final TextView alertInputForget;
    @NonNull
    public final TextView dataBackup;
    @NonNull
    public final Switch decimalSwitch;
    @NonNull
    public final TextView help;
    @NonNull
    public final TextView inputRecurringSettings;
    @NonNull
    public final AppCompatRadioButton mainProjectRadio;
    @NonNull
    public final Switch passcodeSwitch;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final LinearLayout projectRadioLayout;
    @NonNull
    public final TextView sendMessageButton;
    @NonNull
    public final TextView settingsProjectButton;
    @NonNull
    public final TextView shareTaxnoteButton;
    @NonNull
    public final LinearLayout subProjectRadioLayout;
    @NonNull
    public final TextView terms;
    @NonNull
    public final TextView upgrade;
    @NonNull
    public final TextView version;

    /**
     * The root stays private; only the sixteen mapped children are public fields.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * -1 marks the binding pending at creation; the constructor's invalidateAll then sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;
    public FragmentSettingsTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is one above the highest slot, 16 for version; a new mapped view needs both a new
        // slot in the id map and a higher count.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.alertInputForget = (TextView) bindings[9];
        this.dataBackup = (TextView) bindings[10];
        this.decimalSwitch = (Switch) bindings[7];
        this.help = (TextView) bindings[12];
        this.inputRecurringSettings = (TextView) bindings[6];
        // Each cast must match the view type in the layout; a mismatch fails with
        // ClassCastException when the binding is built.
        this.mainProjectRadio = (AppCompatRadioButton) bindings[3];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root tag after mapping makes bind reject this root if it is passed in
        // again.
        this.mboundView0.setTag(null);
        this.passcodeSwitch = (Switch) bindings[8];
        this.privacyPolicy = (TextView) bindings[14];
        this.projectRadioLayout = (LinearLayout) bindings[2];
        this.sendMessageButton = (TextView) bindings[11];
        this.settingsProjectButton = (TextView) bindings[5];
        this.shareTaxnoteButton = (TextView) bindings[15];
        this.subProjectRadioLayout = (LinearLayout) bindings[4];
        this.terms = (TextView) bindings[13];
        this.upgrade = (TextView) bindings[1];
        this.version = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every field id, since nothing observable is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variable and keeps nothing, yet returns true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means another thread never sees a torn long
            // write, and an invalidation arriving after this point stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @NonNull
    public static FragmentSettingsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingsTabBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.fragment_settings_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root comes back unattached and is then validated by
        // bind.
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.fragment_settings_tab, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingsTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the literal so a null tag still reaches the exception, whose message
        // prints the actual tag.
        if (!"layout/fragment_settings_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsTabBinding(bindingComponent, view);
    }
}
