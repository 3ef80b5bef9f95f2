/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.fy.yft.entiy;

public class UmenToken {
}
