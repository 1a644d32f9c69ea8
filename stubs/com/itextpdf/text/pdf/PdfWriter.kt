// Adapter: iText 5's PdfWriter (com.itextpdf.text.pdf, AGPL, not used) handed on to the served
// OpenPDF's com.lowagie.text.pdf.PdfWriter (the same API).
package com.itextpdf.text.pdf

typealias PdfWriter = com.lowagie.text.pdf.PdfWriter
