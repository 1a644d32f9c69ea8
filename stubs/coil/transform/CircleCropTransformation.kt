// Stand-in for Coil's CircleCropTransformation (Android AAR, not served): a marker the request
// carries; the AsyncImage stand-in fetches and draws nothing, so there is nothing to crop.
package coil.transform

class CircleCropTransformation
