/*
 * Checked exception that adds no fields or constructors to Exception.
 */
package com.lorvirio.spacetime.util;

public class AppException extends Exception {
}
