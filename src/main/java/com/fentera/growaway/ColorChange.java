/*
 * Declares an empty public class, with no fields, methods or behaviour of its own.
 */
package com.fentera.growaway;

public class ColorChange {
}
