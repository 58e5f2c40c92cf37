// Stand-in for the old support library's FastOutSlowInInterpolator (not served; refresh-header-material 2.1.0 still makes one): the androidx one.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
