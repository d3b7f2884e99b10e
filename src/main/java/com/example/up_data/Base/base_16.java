/*
 * Declares an empty class with no fields or methods.
 */
package com.example.up_data.Base;

public class base_16 {
}
