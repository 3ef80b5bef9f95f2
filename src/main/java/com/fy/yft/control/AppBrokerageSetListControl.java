/*
 * Declares an empty class with no members or nested interfaces.
 */
package com.fy.yft.control;

public class AppBrokerageSetListControl {
}
