/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.gardatro.third.share;

public class ShareUtils {
}
