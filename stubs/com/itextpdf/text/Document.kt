// Adapter: the iText 5 names the code imports (com.itextpdf.text, AGPL, not used) handed on to the
// served OpenPDF (com.github.librepdf:openpdf, MPL/LGPL), which keeps the same API under com.lowagie.text.
package com.itextpdf.text

typealias Document = com.lowagie.text.Document
typealias DocumentException = com.lowagie.text.DocumentException
typealias Element = com.lowagie.text.Element
typealias Image = com.lowagie.text.Image
