/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.teldenia.db.util;

public class FileProcess {
}
