// Stand-in for the sign-in SDK's encodable text, which R8 merged into the app's lambdas (a query
// or form pair's key and value): the text as given.
package app.model

class ExistingItem(val value: String)
