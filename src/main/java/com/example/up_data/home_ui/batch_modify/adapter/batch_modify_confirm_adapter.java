/*
 * Declares the batch_modify_confirm_adapter class, which has no fields or methods.
 */
package com.example.up_data.home_ui.batch_modify.adapter;

public class batch_modify_confirm_adapter {}
