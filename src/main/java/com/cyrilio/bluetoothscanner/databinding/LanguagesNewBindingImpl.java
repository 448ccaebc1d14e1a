/*
 * Connects the root LinearLayout of the language layout and 35 id-mapped views to the fields of
 * LanguagesNewBinding: a heading text, a ConstraintLayout holding ten MaterialCardView entries
 * each with an ImageView and a TextView, and an ad area made of a RelativeLayout, a label and a
 * FrameLayout. The public constructor maps the inflated tree into a 36-slot array via
 * sViewsWithIds, and the private one casts each slot into the matching superclass field. With no
 * variables or observables, a dirty flag is the only state, set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.cyrilio.bluetoothscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.bluetoothscanner.R;

/**
 * Concrete binding. It has no variables, so only the dirty flags carry state.
 */
public class LanguagesNewBindingImpl extends LanguagesNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Entries come three per card in consecutive slots, so card k (1 to 10) sits at slot 3k, its
    // image at 3k+1 and its text at 3k+2; for k = 10 that gives 30, 31 and 32.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBlockerSpecific, 1);
    sViewsWithIds.put(R.id.cardConstraint, 2);
    sViewsWithIds.put(R.id.cardView, 3);
    sViewsWithIds.put(R.id.ivLanguage, 4);
    sViewsWithIds.put(R.id.tvLanguage, 5);
    sViewsWithIds.put(R.id.cardView2, 6);
    sViewsWithIds.put(R.id.ivLanguage2, 7);
    sViewsWithIds.put(R.id.tvLanguage2, 8);
    sViewsWithIds.put(R.id.cardView3, 9);
    sViewsWithIds.put(R.id.ivLanguage3, 10);
    sViewsWithIds.put(R.id.tvLanguage3, 11);
    sViewsWithIds.put(R.id.cardView4, 12);
    sViewsWithIds.put(R.id.ivLanguage4, 13);
    sViewsWithIds.put(R.id.tvLanguage4, 14);
    sViewsWithIds.put(R.id.cardView5, 15);
    sViewsWithIds.put(R.id.ivLanguage5, 16);
    sViewsWithIds.put(R.id.tvLanguage5, 17);
    sViewsWithIds.put(R.id.cardView6, 18);
    sViewsWithIds.put(R.id.ivLanguage6, 19);
    sViewsWithIds.put(R.id.tvLanguage6, 20);
    sViewsWithIds.put(R.id.cardView7, 21);
    sViewsWithIds.put(R.id.ivLanguage7, 22);
    sViewsWithIds.put(R.id.tvLanguage7, 23);
    sViewsWithIds.put(R.id.cardView8, 24);
    sViewsWithIds.put(R.id.ivLanguage8, 25);
    sViewsWithIds.put(R.id.tvLanguage8, 26);
    sViewsWithIds.put(R.id.cardView9, 27);
    sViewsWithIds.put(R.id.ivLanguage9, 28);
    sViewsWithIds.put(R.id.tvLanguage9, 29);
    sViewsWithIds.put(R.id.cardView10, 30);
    sViewsWithIds.put(R.id.ivLanguage10, 31);
    sViewsWithIds.put(R.id.tvLanguage10, 32);
    // The ad views follow the ten cards, at slots 33 to 35.
    sViewsWithIds.put(R.id.relativeLayoutLanguageAd, 33);
    sViewsWithIds.put(R.id.ad_tv, 34);
    sViewsWithIds.put(R.id.native_ad_layout_main, 35);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LanguagesNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is the root slot plus the 35 mapped ids, so indexes run 0 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  /**
   * Field order differs from slot order: cardView10 (slot 30) is passed right after cardView (slot
   * 3), ivLanguage10 (slot 31) right after ivLanguage (slot 4), and tvLanguage10 (slot 32) right
   * after tvLanguage (slot 5).
   */
  private LanguagesNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's field order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[30]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[18]
        , (com.google.android.material.card.MaterialCardView) bindings[21]
        , (com.google.android.material.card.MaterialCardView) bindings[24]
        , (com.google.android.material.card.MaterialCardView) bindings[27]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[29]
        );
    // Slot 0 holds the root, which is kept here because it is not passed to the superclass.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending from construction, so hasPendingBindings is true until the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only while a pass is pending; the flag is read under the same lock that executeBindings
    // uses to clear it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: with a local field count of 0 there is no observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions, so a pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
