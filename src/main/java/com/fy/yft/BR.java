/*
 * Declares one public constant, _all, with the value zero.
 */
package com.fy.yft;

public class BR {
  public static final int _all = 0;
}
