/*
 * Data class carrying one pin code string; equality compares that string.
 */
package app.ui

import app.counselling.ui.AbstractDecoder

data class PinCodeChanged(val pinCode: String) :  AbstractDecoder()
