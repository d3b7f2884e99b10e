/*
 * An empty class with no fields or methods.
 */
package com.example.up_data.position;

public class position {}
