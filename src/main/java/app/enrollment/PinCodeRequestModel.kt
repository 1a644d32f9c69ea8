package app.enrollment

/** What PinCodeValidator's success carries: true when the pin code fits its country's pattern. */
typealias PinCodeRequestModel = Boolean
