/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.gardatro.third;

public class A {}
