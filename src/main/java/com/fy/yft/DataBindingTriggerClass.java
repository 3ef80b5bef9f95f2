/*
 * Declares an empty public class with no members of its own.
 */
package com.fy.yft;

public class DataBindingTriggerClass {
}
