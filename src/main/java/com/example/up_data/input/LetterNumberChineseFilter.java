/*
 * Input filter that keeps letters, digits and Chinese characters. It is the same filter as
 * mycenter_ui.SpecialCharacterFilter, under the name the input forms use.
 */
package com.example.up_data.input;

import com.example.up_data.mycenter_ui.SpecialCharacterFilter;

public class LetterNumberChineseFilter extends SpecialCharacterFilter {
}
