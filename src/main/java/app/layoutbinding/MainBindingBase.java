/*
 * Holds ten views of the main layout as final public fields, set once in the constructor and never
 * changed.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import weldero.io.irecorder.controller.CustomViewPager;

public abstract class MainBindingBase extends androidx.databinding.d_2 {
  public final ImageView avatar;
  
  public final FrameLayout bottomCard;
  
  public final BottomNavigationView bottomNav;
  
  public final CardView bottomBar;
  
  public final FrameLayout contentFrame;
  
  public final LinearLayout leftDrawer;
  
  public final Toolbar toolbar;
  
  public final Toolbar toolbarAlt;
  
  public final CardView toolbarLayout;
  
  public final CustomViewPager viewPager;
  
  /**
   * The parameter order differs from the field order, and three pairs share a type (the
   * FrameLayouts, the CardViews and the Toolbars). A subclass must therefore pass arguments by
   * position exactly as listed here, because the compiler does not catch a swap within a pair.
   */
  public MainBindingBase(View view, FrameLayout bottomCard, FrameLayout contentFrame, ImageView avatar, LinearLayout leftDrawer, CardView bottomBar, CardView toolbarLayout, BottomNavigationView bottomNav, Toolbar toolbarAlt, Toolbar toolbar, CustomViewPager viewPager) {
    super(view, 0, null);
    this.bottomCard = bottomCard;
    this.contentFrame = contentFrame;
    this.avatar = avatar;
    this.leftDrawer = leftDrawer;
    this.bottomBar = bottomBar;
    this.toolbarAlt = toolbarAlt;
    this.bottomNav = bottomNav;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
