/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.fy.yft.entiy;

public class AppHousePerformSearchBean {
}
