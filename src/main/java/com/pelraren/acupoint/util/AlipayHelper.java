/*
 * Declares a class with no fields and no methods.
 */
package com.pelraren.acupoint.util;

public class AlipayHelper {
}
