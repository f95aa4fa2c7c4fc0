package com.gx.k_user;

/**
 * Ids of the binding variables of the user module's layouts (user_activity_login_code's state).
 */
public class BR {
  public static final int _all = 0;

  public static final int state = 1;
}
