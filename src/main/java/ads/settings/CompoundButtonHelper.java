/*
 * Applies a stored tint list and tint mode to the button drawable of a CompoundButton or to the
 * check mark of a CheckableTextView, and loads the button drawable and tint from XML attributes. A
 * second constructor reuses the same fields for an Activity, a tracked view and a layout listener,
 * and registerLayoutListener attaches the listener to view tree observers once. Which methods fit
 * depends on the constructor used, because each method casts the shared fields to different types.
 */
package ads.settings;

import compat.ViewCompatHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Ae;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.qd_2;

import attrs.StyledAttributes;
import buttons.ButtonDrawables;
import buttons.ButtonTints;
import ObneTro.AdsGlobalState;
import res.ResourceLoader;
import styles.Styleables;
import tint.DrawableTint;

import java.lang.ref.WeakReference;

import widgets.CheckableTextView;
import widgets.TintModes;

/**
 * Applies tints to compound and checkable buttons. When built from an Activity, the same fields hold
 * the Activity, the tracked view and the layout listener instead.
 */
public final class CompoundButtonHelper {
   public boolean pendingApply;
   /**
    * When true, tintList holds a ColorStateList to apply. In the Activity form it instead records
    * that registerLayoutListener has already run.
    */
   public boolean hasTintList;
   public Object tintList;
   public boolean hasTintMode;
   public Object tintMode;
   public final View view;

   public CompoundButtonHelper(TextView view) {
      this.tintList = null;
      this.tintMode = null;
      this.hasTintList = false;
      this.hasTintMode = false;
      this.view = view;
   }

   /**
    * hasTintList stays false here, so the first registerLayoutListener call does its work;
    * tintMode holds the Activity and tintList holds the listener.
    */
   public CompoundButtonHelper(Activity activity, Ae trackedView, Ae layoutListener) {
      this.tintMode = activity;
      this.view = trackedView;
      this.tintList = layoutListener;
   }

   /**
    * Works only when the view is a CompoundButton, because of the cast. If neither flag is set, or
    * the button has no drawable, the button is left unchanged.
    */
   public void applyButtonTint() {
      CompoundButton button = (CompoundButton)this.view;
      Drawable drawable = ButtonDrawables.getButtonDrawable(button);
      if (drawable != null && (this.hasTintList || this.hasTintMode)) {
         // mutate gives this drawable its own state, so tinting it does not change other views
         // that share the same drawable resource.
         drawable = drawable.mutate();
         if (this.hasTintList) {
            DrawableTint.setTintList(drawable, (ColorStateList)this.tintList);
         }

         if (this.hasTintMode) {
            DrawableTint.setTintMode(drawable, (PorterDuff.Mode)this.tintMode);
         }

         // Copies the button's current state (checked, pressed and so on), so a stateful tint
         // resolves to the right color at once.
         if (drawable.isStateful()) {
            drawable.setState(button.getDrawableState());
         }

         // Setting the drawable back makes the button use the tinted copy.
         button.setButtonDrawable(drawable);
      }

   }

   /**
    * Follows the same steps as applyButtonTint, but on the check mark drawable of a
    * CheckableTextView.
    */
   public void applyCheckMarkTint() {
      CheckableTextView textView = (CheckableTextView)this.view;
      Drawable drawable = textView.getCheckMarkDrawable();
      if (drawable != null && (this.hasTintList || this.hasTintMode)) {
         drawable = drawable.mutate();
         if (this.hasTintList) {
            DrawableTint.setTintList(drawable, (ColorStateList)this.tintList);
         }

         if (this.hasTintMode) {
            DrawableTint.setTintMode(drawable, (PorterDuff.Mode)this.tintMode);
         }

         if (drawable.isStateful()) {
            drawable.setState(textView.getDrawableState());
         }

         textView.setCheckMarkDrawable(drawable);
      }

   }

   /**
    * Reads the COMPOUND_BUTTON styleable, where indexes 1 and 0 hold button drawables, 2 a tint
    * color list and 3 a tint mode. saveAttributeData receives the same typed array before any
    * value is read.
    */
   public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
      CompoundButton button = (CompoundButton)this.view;
      Context context = button.getContext();
      int[] styleable = Styleables.COMPOUND_BUTTON;
      StyledAttributes attributes = StyledAttributes.obtain(context, attributeSet, styleable, defStyleAttr);
      TypedArray typedArray = (TypedArray)attributes.typedArray;
      ViewCompatHelper.saveAttributeData(button, button.getContext(), styleable, attributeSet, (TypedArray)attributes.typedArray, defStyleAttr);

      try {
         boolean buttonDrawableSet = false;
         if (typedArray.hasValue(1)) {
            int resourceId = typedArray.getResourceId(1, 0);
            if (resourceId != 0) {
               // A missing resource at index 1 is swallowed so the index 0 fallback below can
               // still run. A missing resource at index 0 is not caught.
               try {
                  button.setButtonDrawable(ResourceLoader.getDrawable(button.getContext(), resourceId));
                  buttonDrawableSet = true;
               } catch (Resources.NotFoundException notFoundException) {
               }
            }
         }

         // Falls back to the second button attribute when the first is absent or cannot be loaded
         if (!buttonDrawableSet && typedArray.hasValue(0)) {
            int resourceId = typedArray.getResourceId(0, 0);
            if (resourceId != 0) {
               button.setButtonDrawable(ResourceLoader.getDrawable(button.getContext(), resourceId));
            }
         }

         if (typedArray.hasValue(2)) {
            ButtonTints.setTintList(button, attributes.getColorStateList(2));
         }

         if (typedArray.hasValue(3)) {
            // An unset mode reads as -1, and null is passed to parseTintMode as the fallback mode.
            ButtonTints.setTintMode(button, TintModes.parseTintMode(typedArray.getInt(3, -1), null));
         }
      } finally {
         // Recycling in finally returns the attributes even when loading a drawable throws.
         attributes.recycle();
      }

   }

   public void registerLayoutListener() {
      // In the Activity form the tint-list flag marks that the listener is already registered
      if (!this.hasTintList) {
         Activity activity = (Activity)this.tintMode;
         Ae layoutListener = (Ae)this.tintList;
         ViewTreeObserver observer = null;
         if (activity != null) {
            Window window = activity.getWindow();
            ViewTreeObserver decorObserver = null;
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  decorObserver = decorView.getViewTreeObserver();
               }
            }

            // If the Activity has no window or no decor view, this registration is skipped without
            // error.
            if (decorObserver != null) {
               decorObserver.addOnGlobalLayoutListener(layoutListener);
            }
         }

         L9 layoutConfig = AdsGlobalState.instance.layoutConfig;
         // qd_2 keeps the tracked view in its weak reference b. If that view has been collected,
         // or its observer is no longer alive, n1 is not called.
         qd_2 viewTracker = new qd_2((Ae)this.view, layoutListener);
         View trackedView = (View)((WeakReference)viewTracker.b).get();
         if (trackedView != null) {
            ViewTreeObserver viewObserver = trackedView.getViewTreeObserver();
            if (viewObserver != null && viewObserver.isAlive()) {
               observer = viewObserver;
            }
         }

         if (observer != null) {
            viewTracker.n1(observer);
         }

         // Set even when no observer was found, so later calls never retry. For example, with a
         // null Activity and a collected view nothing is registered, yet the flag still becomes
         // true.
         this.hasTintList = true;
      }

   }
}
