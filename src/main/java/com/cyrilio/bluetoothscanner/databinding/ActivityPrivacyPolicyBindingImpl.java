/*
 * Completes the activity_privacy_policy binding by locating its sixteen identified views in one
 * pass over the inflated tree and passing them to the parent constructor. mapBindings fills a
 * seventeen-slot array, using sViewsWithIds to decide each view's slot. The class then tracks a
 * single dirty-flag word that invalidateAll sets and executeBindings clears. No view is written
 * during binding, and no variable is stored.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root layout, so the sixteen ids take slots 1 through 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTerms, 1);
    sViewsWithIds.put(R.id.ivPrivacy, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.scrollPrivacy, 4);
    sViewsWithIds.put(R.id.privacyPolicyConsent, 5);
    sViewsWithIds.put(R.id.headingPrivacy, 6);
    sViewsWithIds.put(R.id.tvInternetPermission, 7);
    sViewsWithIds.put(R.id.tvInternetDetail, 8);
    sViewsWithIds.put(R.id.tvBluetoothPermission, 9);
    sViewsWithIds.put(R.id.tvBluetoothDetail, 10);
    sViewsWithIds.put(R.id.tvLocationPermission, 11);
    sViewsWithIds.put(R.id.tvdetailLocation, 12);
    sViewsWithIds.put(R.id.acceptance, 13);
    sViewsWithIds.put(R.id.tvAdConsent, 14);
    sViewsWithIds.put(R.id.btnPolicyStart, 15);
    sViewsWithIds.put(R.id.btnPolicyDeny, 16);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 equals the root slot plus the sixteen mapped ids; a smaller count would leave views
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: acceptance is bindings[13],
    // btnPolicyDeny is bindings[16] and tvTerms is bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after lookup, then setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit is enough to make hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // Schedules the pending bindings to run later instead of running them now.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so there are no observed fields whose
    // changes could trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole binding pass; afterwards hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
    /**
     * Starts with every bit set, so a rebind counts as pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
