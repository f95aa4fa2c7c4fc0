package unnamed;

/** Wraps an exception thrown by code outside Glide. */
public final class NonGlideRuntimeException extends RuntimeException {
  /**
   * A fixed value keeps serialized instances readable across builds.
   */
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideRuntimeException(Throwable throwable) {
    super("Unexpected exception thrown by non-Glide code", throwable);
  }
}
