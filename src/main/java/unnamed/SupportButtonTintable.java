package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * The tint list and tint mode are set separately, and each may be null as annotated. Only the tint
 * list can be read back through this interface.
 */
public interface SupportButtonTintable {
  /**
   * Applies a tint to the button graphic of the compound button.
   *
   * @param tintList the tint to apply
   */
  void setSupportButtonTintList(@Nullable ColorStateList tintList);

  /**
   * Sets the blending mode used to apply the tint to the button graphic of the compound button.
   *
   * @param tintMode the blending mode used to apply the tint
   */
  void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

  /**
   * Returns the tint applied to the button drawable.
   *
   * @return the tint applied to the button drawable
   */
  @Nullable
  ColorStateList getSupportButtonTintList();
}
