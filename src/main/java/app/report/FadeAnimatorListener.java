package app.report;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {

  // Treats the start of an animation as its end.
  @Override
  public final void onAnimationStart(Animator animation) {
    // End-time work runs as soon as the animation begins.
    onAnimationEnd(animation);
  }
}
