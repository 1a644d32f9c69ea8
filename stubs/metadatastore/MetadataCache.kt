// Stand-in for libphonenumber's package-private metadata container (CompositeMetadataContainer):
// the library keeps its own when the phone number util is created (see phonenumbers.PhoneNumbers).
package metadatastore

class MetadataCache
