/*
 * Declares an empty public class with no fields or methods.
 */
package com.nordatra.mymine;

public class Two {}
