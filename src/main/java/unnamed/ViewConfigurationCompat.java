package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

/** Helper for accessing features in {@link ViewConfiguration}. */
public final class ViewConfigurationCompat {

  public static Method sScaledScrollFactorMethod;

  static {
    // The hidden method is looked up only on API 25 exactly. On any other level, or if the lookup
    // throws, the field stays null and the theme fallback is used.
    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      try {
        sScaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod(
            "getScaledScrollFactor");
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Indicates whether to include the menu shortcuts in the overflow menu if they're known.
   * <p>
   * Corresponds to {@link ViewConfiguration#shouldShowMenuShortcutsWhenKeyboardPresent()} on API
   * level 28+. Below API level 28 the value is read from {@code
   * com.android.internal.R.bool.config_showMenuShortcutsWhenKeyboardPresent}.
   */
  public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(
      ViewConfiguration config, @NonNull Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return config.shouldShowMenuShortcutsWhenKeyboardPresent();
    } else {
      Resources resources = context.getResources();
      int id = resources.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent",
          "bool", "android");
      // getIdentifier returns 0 when the resource name is not found. In that case the answer is
      // false instead of reading an invalid id.
      return (id != 0) && resources.getBoolean(id);
    }
  }

  /**
   * Returns the horizontal scroll factor for the given {@link ViewConfiguration} and
   * {@link Context}.
   * <p>
   * Corresponds to {@link ViewConfiguration#getScaledHorizontalScrollFactor()} on API level
   * 26+. Below API level 26 falls back to {@link #getScaledScrollFactor(ViewConfiguration, Context)}.
   */
  public static float getScaledHorizontalScrollFactor(@NonNull ViewConfiguration config,
      @NonNull Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? config.getScaledHorizontalScrollFactor()
        : ViewConfigurationCompat.getScaledScrollFactor(config, context);
  }


  /**
   * Returns the scroll factor from the reflected method on API level 25+ when available,
   * otherwise the theme's list item height, or zero if that cannot be resolved.
   */
  public static float getScaledScrollFactor(ViewConfiguration config, Context context) {
    // Only API 25 can have a non-null method here, so on 26 and above this falls straight through
    // to the theme lookup.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      if (sScaledScrollFactorMethod != null) {
        try {
          // The boxed result is unboxed to int and widened to float. Any other return type throws,
          // is caught, and falls through to the theme lookup.
          return (float) (int) sScaledScrollFactorMethod.invoke(config);
        } catch (Exception ignored) {
        }
      }
    }
    final TypedValue outValue = new TypedValue();
    // References are resolved, then the value is converted to pixels with the current display
    // metrics. If the attribute cannot be resolved, 0 is returned.
    if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue,
        true)) {
      return outValue.getDimension(context.getResources().getDisplayMetrics());
    } else {
      return 0;
    }
  }

  /**
   * Returns the minimum distance to travel before the movement of a touch is considered a hover for
   * a given {@link ViewConfiguration}.
   * <p>
   * Corresponds to {@link ViewConfiguration#getScaledHoverSlop()} on API level 28+. On API level
   * &lt; 28 returns half of the scaled touch slop.
   */
  public static int getScaledHoverSlop(ViewConfiguration config) {
    // Integer division rounds down. A touch slop of 15 gives a hover slop of 7.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ? config.getScaledHoverSlop()
        : config.getScaledTouchSlop() / 2;
  }

  /**
   * The distance a paging touch must deviate before it is considered to be a scroll.
   * <p>
   * Corresponds to {@link ViewConfiguration#getScaledPagingTouchSlop()}.
   */
  @SuppressWarnings("deprecation")
  @Deprecated
  public static int getScaledPagingTouchSlop(ViewConfiguration config) {
    return config.getScaledPagingTouchSlop();
  }


  /**
   * Returns the vertical scroll factor for the given {@link ViewConfiguration} and
   * {@link Context}.
   * <p>
   * Corresponds to {@link ViewConfiguration#getScaledVerticalScrollFactor()} on API level 26+.
   * Below API level 26 falls back to {@link #getScaledScrollFactor(ViewConfiguration, Context)}.
   */
  public static float getScaledVerticalScrollFactor(@NonNull ViewConfiguration config,
      @NonNull Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? config.getScaledVerticalScrollFactor()
        : ViewConfigurationCompat.getScaledScrollFactor(config, context);
  }
}
