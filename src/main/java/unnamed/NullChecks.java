package unnamed;

public final class NullChecks {

  /**
   * On null, throws NullPointerException with no message. Otherwise returns obj so the check can
   * be used inline.
   */
  public static <T> T requireNonNull(T obj) {
    if (obj == null)
      throw new NullPointerException();
    return obj;
  }

  public static  <T> T requireNonNullWithMessage(T obj, String txt) {
    if (obj == null)
      throw new NullPointerException(txt);
    return obj;
  }
  /**
   * Verifies that an object that should be set (non-nullable) has actually been set to something
   * other than {@code null}.
   *
   * @param property the object to check
   * @param propertyType the type of the property which can be used to construct a useful error
   * message
   */
  public static <T> void checkRequired(T property, Class<T> propertyType) {
    // Throws IllegalStateException rather than NullPointerException. propertyType must not be
    // null, because it builds the message.
    if (property == null) {
      throw new IllegalStateException(propertyType.getCanonicalName() + " must be set");
    }
  }


}
